/*
 * Builds a single screen that lists six apps, checks which packages are installed, and on a tap
 * offers to launch the chosen app or open its Play Store details page. Startup runs in two stages:
 * run(CallContext) records components, event handlers, global variables and deferred property
 * setters in four lists and two environments, and $define then walks those lists to create
 * components, bind globals, apply properties and call Initialize. Events come back through
 * dispatchEvent, which finds the handler bound in the form environment under the component and
 * event name. The handlers share two globals: g$name holds the package list and g$name2 the tapped
 * title, which they use as a package name.
 */
package io.zaldatec.sayantankar01.BongoStudio;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunPM;
import com.puravidaapps.TaifunTM;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import yt.DeepHost.PayTm.PayTm;
import yt.deephost.AppLauncher.App_Launcher;

/**
 * Runnable lets $define call run(), which runs the module body with its output discarded; the
 * public fields hold the components that $define creates and the queues that run(CallContext)
 * fills.
 */
public class App extends Form implements Runnable {
    /**
     * Reset to null by run(CallContext) and set to this instance by $define only after that body
     * has finished, just before the queued events are registered.
     */
    public static App App;

    /**
     * These thunks are static yet assigned in the constructor, so each new App replaces them with
     * methods bound to its own frame; run(CallContext) and $define read them only after
     * construction has set them.
     */
    static ModuleMethod NULL_VALUE_THUNK = null;
    static ModuleMethod G_NAME_THUNK = null;
    static ModuleMethod G_NAME2_THUNK = null;
    static ModuleMethod SET_APP_PROPERTIES_THUNK = null;
    static ModuleMethod LIST_VIEW_REPL_INIT_THUNK = null;
    static ModuleMethod LIST_VIEW_INIT_THUNK = null;
    static ModuleMethod ACTIVITY_STARTER_REPL_INIT_THUNK = null;
    static ModuleMethod ACTIVITY_STARTER_INIT_THUNK = null;

    /**
     * Each symbol is interned through readResolve so it is the same object the runtime uses as a
     * key: component names such as Notifier1, property names such as Title, handler names such as
     * Notifier1$AfterChoosing, and type tags such as text, number and boolean.
     */
    static final SimpleSymbol APP;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol G_NAME;
    static final SimpleSymbol G_NAME2;
    static final SimpleSymbol APP_ID;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol PRIMARY_COLOR;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol NUMBER;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol SHOW_PROGRESS_DIALOG;
    /**
     * A type list is passed beside an argument list so the runtime can coerce each argument to the
     * listed type, and it needs exactly one entry per argument; here two texts match the progress
     * dialog's two strings. The position numbers only tag source locations.
     */
    static final PairWithPosition SHOW_PROGRESS_DIALOG_TYPES;
    static final SimpleSymbol TAIFUN_PM1;
    static final SimpleSymbol GET_PACKAGES;
    static final SimpleSymbol LIST_VIEW;
    static final SimpleSymbol ADD_ITEM;
    /**
     * One three-text type list per AddItem call in App$Initialize, matching the image name, title
     * and subtitle in each list3.
     */
    static final PairWithPosition ADD_ITEM_TYPES1;
    static final PairWithPosition ADD_ITEM_TYPES2;
    static final PairWithPosition ADD_ITEM_TYPES3;
    static final PairWithPosition ADD_ITEM_TYPES4;
    static final PairWithPosition ADD_ITEM_TYPES5;
    static final PairWithPosition ADD_ITEM_TYPES6;
    static final SimpleSymbol APP_INITIALIZE;
    static final SimpleSymbol INITIALIZE;
    /**
     * Each _REPL string names the same class as its plain twin; the _REPL one goes to
     * addComponentWithinRepl and the other to addToComponents, from where $define hands it to
     * Invoke.make.
     */
    static final FString LIST_VIEW_TYPE_REPL;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol DIVIDER_COLOR;
    static final IntNum DIVIDER_COLOR_VALUE;
    static final SimpleSymbol WIDTH;
    static final IntNum WIDTH_VALUE;
    static final SimpleSymbol ITEM_SIZE;
    static final IntNum ITEM_SIZE_VALUE;
    static final SimpleSymbol SUBTITLE_BOLD;
    static final SimpleSymbol SUBTITLE_COLOR;
    static final IntNum SUBTITLE_COLOR_VALUE;
    static final SimpleSymbol SUBTITLE_HTML;
    static final SimpleSymbol TITLE_BOLD;
    static final SimpleSymbol TITLE_COLOR;
    static final IntNum TITLE_COLOR_VALUE;
    static final SimpleSymbol TITLE_HTML;
    static final FString LIST_VIEW_TYPE;
    static final SimpleSymbol TITLE_PARAM;
    static final SimpleSymbol SHOW_CHOOSE_DIALOG;
    static final SimpleSymbol SUBTITLE_PARAM;
    /**
     * Join type lists hold two texts because each join call concatenates exactly two strings,
     * while the EQUAL_TYPES lists use any so the compared choice is accepted whatever its type.
     */
    static final PairWithPosition JOIN_TYPES;
    static final PairWithPosition SHOW_CHOOSE_DIALOG_TYPES;
    static final SimpleSymbol LIST_VIEW_CLICK;
    static final SimpleSymbol CLICK;
    static final FString PAYTM_TYPE_REPL;
    static final SimpleSymbol PAYTM1;
    static final FString PAYTM_TYPE;
    static final FString TAIFUN_TM_TYPE_REPL;
    static final SimpleSymbol TAIFUN_TM1;
    static final FString TAIFUN_TM_TYPE;
    static final FString APP_LAUNCHER_TYPE_REPL;
    static final SimpleSymbol APP_LAUNCHER1;
    static final FString APP_LAUNCHER_TYPE;
    static final FString PACKAGE_TYPE_REPL;
    static final SimpleSymbol PACKAGE1;
    static final FString PACKAGE_TYPE;
    static final FString TAIFUN_PM_TYPE_REPL;
    static final FString TAIFUN_PM_TYPE;
    static final SimpleSymbol RESULT_PARAM;
    static final SimpleSymbol DISMISS_PROGRESS_DIALOG;
    static final SimpleSymbol TAIFUN_PM1_GOT_PACKAGES;
    static final SimpleSymbol GOT_PACKAGES;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol CHOICE_PARAM;
    static final PairWithPosition EQUAL_TYPES1;
    static final PairWithPosition CONTAINS_TYPES;
    static final SimpleSymbol LAUNCH_APP;
    static final PairWithPosition LAUNCH_APP_TYPES;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final SimpleSymbol DATA_URI;
    static final PairWithPosition JOIN_TYPES2;
    static final SimpleSymbol START_ACTIVITY;
    static final PairWithPosition EQUAL_TYPES2;
    static final PairWithPosition JOIN_TYPES3;
    static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
    static final SimpleSymbol AFTER_CHOOSING;
    static final FString ACTIVITY_STARTER_TYPE_REPL;
    static final SimpleSymbol ACTION;
    static final FString ACTIVITY_STARTER_TYPE;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol ANY;

    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field stays null until $define builds the component and writes it here with
     * SlotSet by its symbol name, so a field name must match its component symbol exactly, for
     * example List_View_Image_and_Text1.
     */
    public ActivityStarter Activity_Starter1;
    public App_Launcher App_Launcher1;
    public MakeroidListViewImageText List_View_Image_and_Text1;
    public Notifier Notifier1;
    public com.google.appinventor.components.runtime.Package Package1;
    public PayTm PayTm1;
    public TaifunPM TaifunPM1;
    public TaifunTM TaifunTM1;

    /**
     * Maps symbols to the form (under App), to each created component and to each event handler;
     * lookups and event dispatch read it, so it must exist before any component is added or event
     * delivered.
     */
    public Environment form$Mnenvironment;

    /**
     * Each entry is a four-element list (container, type name, component symbol, init thunk or
     * FALSE); new entries are consed on the front, so the list is newest first until $define
     * reverses it.
     */
    public LList components$Mnto$Mncreate;

    public Symbol form$Mnname$Mnsymbol;
    /**
     * Each entry is a pair (component symbol . event symbol), newest first; $define registers them
     * in that order without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Each entry is a two-element list (variable symbol, thunk producing its initial value),
     * newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Holds Promise objects, newest first; $define reverses the list and forces each one after
     * globals are bound.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Kept apart from the form environment and named App-global-vars; addToGlobalVarEnvironment
     * writes here during $define.
     */
    public Environment global$Mnvar$Mnenvironment;

    static {
        // Any failure while building the constants is passed to rethrow$, which lets a checked
        // exception leave the initializer without a throws clause.
        try {
            String yailPath = "/tmp/1559917835526_0.4099347441415824-0/youngandroidproject/../src/io/zaldatec/exampleuser/SampleStudio/App.yail";
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            JOIN_TYPES3 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 336846),
                    yailPath, 336840);
            EQUAL_TYPES2 = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty, yailPath, 336642),
                    yailPath, 336637);
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            JOIN_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 336413),
                    yailPath, 336407);
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            LAUNCH_APP_TYPES = PairWithPosition.make(TEXT, LList.Empty, yailPath, 336210);
            LAUNCH_APP = (SimpleSymbol) new SimpleSymbol("LaunchApp").readResolve();
            CONTAINS_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 336098),
                    yailPath, 336092);
            EQUAL_TYPES1 = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty, yailPath, 335975),
                    yailPath, 335970);
            CHOICE_PARAM = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            GOT_PACKAGES = (SimpleSymbol) new SimpleSymbol("GotPackages").readResolve();
            TAIFUN_PM1_GOT_PACKAGES = (SimpleSymbol) new SimpleSymbol("TaifunPM1$GotPackages").readResolve();
            DISMISS_PROGRESS_DIALOG = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
            RESULT_PARAM = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
            TAIFUN_PM_TYPE = new FString("com.puravidaapps.TaifunPM");
            TAIFUN_PM_TYPE_REPL = new FString("com.puravidaapps.TaifunPM");
            PACKAGE_TYPE = new FString("com.google.appinventor.components.runtime.Package");
            PACKAGE1 = (SimpleSymbol) new SimpleSymbol("Package1").readResolve();
            PACKAGE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Package");
            APP_LAUNCHER_TYPE = new FString("yt.deephost.AppLauncher.App_Launcher");
            APP_LAUNCHER1 = (SimpleSymbol) new SimpleSymbol("App_Launcher1").readResolve();
            APP_LAUNCHER_TYPE_REPL = new FString("yt.deephost.AppLauncher.App_Launcher");
            TAIFUN_TM_TYPE = new FString("com.puravidaapps.TaifunTM");
            TAIFUN_TM1 = (SimpleSymbol) new SimpleSymbol("TaifunTM1").readResolve();
            TAIFUN_TM_TYPE_REPL = new FString("com.puravidaapps.TaifunTM");
            PAYTM_TYPE = new FString("yt.DeepHost.PayTm.PayTm");
            PAYTM1 = (SimpleSymbol) new SimpleSymbol("PayTm1").readResolve();
            PAYTM_TYPE_REPL = new FString("yt.DeepHost.PayTm.PayTm");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            LIST_VIEW_CLICK = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1$Click").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Five entries, four texts and a boolean, matching the five dialog arguments assembled
            // in List_View_Image_and_Text1$Click.
            SHOW_CHOOSE_DIALOG_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(BOOLEAN, LList.Empty, yailPath, 197053),
                    yailPath, 197048),
                    yailPath, 197043),
                    yailPath, 197038),
                    yailPath, 197032);
            JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 196948),
                    yailPath, 196942);
            // The $title, $subtitle, $result and $choice symbols appear only in the
            // unbound-variable error messages that the handlers build.
            SUBTITLE_PARAM = (SimpleSymbol) new SimpleSymbol("$subtitle").readResolve();
            SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            TITLE_PARAM = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
            LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
            TITLE_HTML = (SimpleSymbol) new SimpleSymbol("TitleHTML").readResolve();
            TITLE_COLOR_VALUE = IntNum.make(new int[] { -14575886, 0 });
            TITLE_COLOR = (SimpleSymbol) new SimpleSymbol("TitleColor").readResolve();
            TITLE_BOLD = (SimpleSymbol) new SimpleSymbol("TitleBold").readResolve();
            SUBTITLE_HTML = (SimpleSymbol) new SimpleSymbol("SubtitleHTML").readResolve();
            SUBTITLE_COLOR_VALUE = IntNum.make(new int[] { -16777216, 0 });
            SUBTITLE_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleColor").readResolve();
            SUBTITLE_BOLD = (SimpleSymbol) new SimpleSymbol("SubtitleBold").readResolve();
            ITEM_SIZE_VALUE = IntNum.make(3);
            ITEM_SIZE = (SimpleSymbol) new SimpleSymbol("ItemSize").readResolve();
            WIDTH_VALUE = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            DIVIDER_COLOR_VALUE = IntNum.make(new int[] { -1565085, 0 });
            DIVIDER_COLOR = (SimpleSymbol) new SimpleSymbol("DividerColor").readResolve();
            BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -71109, 0 });
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LIST_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
            // INITIALIZE names the event when it is queued for registration, while APP_INITIALIZE
            // names the symbol its handler is bound under.
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            APP_INITIALIZE = (SimpleSymbol) new SimpleSymbol("App$Initialize").readResolve();
            ADD_ITEM_TYPES6 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 88283),
                    yailPath, 88278),
                    yailPath, 88272);
            ADD_ITEM_TYPES5 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 88031),
                    yailPath, 88026),
                    yailPath, 88020);
            ADD_ITEM_TYPES4 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 87585),
                    yailPath, 87580),
                    yailPath, 87574);
            ADD_ITEM_TYPES3 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 87345),
                    yailPath, 87340),
                    yailPath, 87334);
            ADD_ITEM_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 86901),
                    yailPath, 86896),
                    yailPath, 86890);
            ADD_ITEM_TYPES1 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 86459),
                    yailPath, 86454),
                    yailPath, 86448);
            ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
            LIST_VIEW = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1").readResolve();
            GET_PACKAGES = (SimpleSymbol) new SimpleSymbol("GetPackages").readResolve();
            TAIFUN_PM1 = (SimpleSymbol) new SimpleSymbol("TaifunPM1").readResolve();
            SHOW_PROGRESS_DIALOG_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty, yailPath, 86138),
                    yailPath, 86132);
            SHOW_PROGRESS_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -1565085, 0 });
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -834762, 0 });
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            G_NAME2 = (SimpleSymbol) new SimpleSymbol("g$name2").readResolve();
            G_NAME = (SimpleSymbol) new SimpleSymbol("g$name").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            APP = (SimpleSymbol) new SimpleSymbol("App").readResolve();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final ModuleMethod get$Mnsimple$Mnname;

    /**
     * dispatchGenericEvent uses this to build handler names: a Notifier component yields
     * "Notifier". A null component makes getClass throw NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public final ModuleMethod android$Mnlog$Mnform;

    public void androidLogForm(Object message) {
    }

    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

    /**
     * Logs through androidLogForm and then binds name to value, so a second call with the same
     * name rebinds it; $define relies on this to bind App and each newly created component.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value }));
        form$Mnenvironment.put(name, value);
    }

    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

    /**
     * Returns the default when the environment has not been created yet or the name is unbound.
     * Because the one-argument form defaults to FALSE, a caller comparing against FALSE, such as
     * dispatchGenericEvent, treats a name bound to FALSE as missing.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
            return form$Mnenvironment.get(name);
        } else {
            return default$Mnvalue;
        }
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

    /**
     * Unlike lookupInFormEnvironment there is no null check, so this must not run before
     * run(CallContext) has created the environment; dispatchEvent calls it first for every event.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

    /**
     * Same pattern as addToFormEnvironment but writes to the global-variable environment; $define
     * calls it once per queued global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value }));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public final ModuleMethod add$Mnto$Mnevents;

    /**
     * Conses a (component . event) pair onto the front. After run(CallContext) outside the REPL
     * the list reads ((Notifier1 . AfterChoosing) (TaifunPM1 . GotPackages)
     * (List_View_Image_and_Text1 . Click) (App . Initialize)).
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public final ModuleMethod add$Mnto$Mncomponents;

    /**
     * Conses one descriptor onto the front, so after the eight declarations in run(CallContext)
     * the Activity_Starter1 entry comes first and List_View_Image_and_Text1 last; $define reverses
     * this to restore declaration order.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
    }

    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

    /**
     * Only records the (var thunk) pair; the thunk is not called until $define binds the globals.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

    /**
     * The only caller shown passes a Promise wrapping the app-property setter, which $define later
     * forces.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public final ModuleMethod send$Mnerror;

    public void sendError(Object error) {
        // Passes the error's text to RetValManager, keeping a null error as null.
        RetValManager.sendError((error==null ? null : error.toString()));
    }

    public final ModuleMethod process$Mnexception;

    /**
     * Gets the message by invoking getMessage on ex by name through GetNamedPart, then shows an
     * alert with that text, the YailRuntimeError's own error type or "Runtime Error" for any other
     * throwable, and an "End Application" button. A failure while doing so is rethrown as is.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;

    public final ModuleMethod lookup$Mnhandler;

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            if (lookupInFormEnvironment(registeredSymbol) != componentObject) {
                handled = false;
            } else {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Turns both names into strings, keeping nulls as null, builds the full event name as a symbol
     * and looks it up; yields FALSE when no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName==null ? null : componentName.toString(), eventName==null ? null : eventName.toString())));
    }

    static Object nullValue() {
        return null;
    }

    public final ModuleMethod $define;

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            App = this;
            addToFormEnvironment(APP, this);
            // Walks the pairs newest first and registers each for delegation, which is what lets
            // dispatchEvent later receive App.Initialize, the list click, GotPackages and
            // AfterChoosing.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object event$Mninfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once and reused by the three component loops below, so all of them
                // visit components in declaration order, from List_View_Image_and_Text1 to
                // Activity_Starter1.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Added after run(CallContext) queued g$name and g$name2, so after reversal the
                // order is g$name, g$name2, *the-null-value*, and it is bound last.
                addToGlobalVars(THE_NULL_VALUE, NULL_VALUE_THUNK);
                // Create every component inside its container and bind it to its field
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) descriptors).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    // The container symbol is App for every component here, and it resolves only
                    // because App was bound to the form just above; were it unbound, the lookup
                    // would yield FALSE and that would be passed as the container.
                    Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    // Constructs the class named by the type string with the container as its
                    // single constructor argument, for example a Notifier built inside this form.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the Java field of the same name and then binds it
                    // in the form environment, where dispatchEvent compares it with the event
                    // source.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                for (Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair) globalVars).getCdr()) {
                    Object var$Mnval = ((Pair) globalVars).getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    // Each thunk is called now and its result bound under the variable symbol in
                    // the global-variable environment.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    // Forcing the Promise runs the wrapped app-property setter, so the form
                    // properties are applied only after all components and globals exist.
                    misc.force(((Pair) thunks).getCar());
                }
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) descriptors).getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Only List_View_Image_and_Text1 and Activity_Starter1 carry init thunks; the
                    // other six were queued with FALSE and are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) descriptors).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Reads each component back from its field, so the field must already hold the
                    // object created in the first loop.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable exception) {
            failure = exception;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Converts each symbol to its name, collects the names reversed, restores their order with
     * reverseInPlace and joins them, so the symbols Notifier1 and AfterChoosing give the symbol
     * Notifier1AfterChoosing. Every element must be a Symbol or the cast throws
     * ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
        try {
            LList names = LList.Empty;
            Object rest = LList.makeList(symbolArgs, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Resets all form state and then processes each declaration once: outside the REPL it only
     * queues work for $define, inside the REPL it applies the same step at once through the
     * runtime. context.consumer is the void consumer installed by run(), so the writeValues calls
     * produce no output.
     */
    public final void run(CallContext context) {
        final Consumer consumer = context.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named App and the globals environment App-global-vars, both
        // taken from the APP symbol's name.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(APP));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(APP), "-global-vars" }).toString());
        App = null;
        this.form$Mnname$Mnsymbol = APP;
        // All four queues start empty; the add helpers below prepend to them.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // g$name later receives the package list from TaifunPM1$GotPackages and is searched in
            // Notifier1$AfterChoosing; outside the REPL its first value comes from a thunk that
            // $define calls, inside the REPL it is bound right away.
            addToGlobalVars(G_NAME, G_NAME_THUNK);
        } else {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NAME, ""), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // g$name2 holds the tapped title, which the click and choice handlers treat as a
            // package name.
            addToGlobalVars(G_NAME2, G_NAME2_THUNK);
        } else {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NAME2, ""), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Wrapped in a Promise so $define forces it after components exist; the REPL branch
            // sets the same six properties directly and must stay identical to
            // set$Mnapp$Mnproperties.
            addToFormDoAfterCreation(new Promise(SET_APP_PROPERTIES_THUNK));
        } else {
            runtime.setAndCoerceProperty$Ex(APP, APP_ID, "YOUR_APP_ID", TEXT);
            runtime.setAndCoerceProperty$Ex(APP, APP_NAME, "SampleStudio", TEXT);
            runtime.setAndCoerceProperty$Ex(APP, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(APP, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(APP, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(APP, TITLE, "App", TEXT), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // The handler is bound under App$Initialize, the name dispatchEvent finds through
            // lookupHandler for the form's Initialize event.
            addToFormEnvironment(APP_INITIALIZE, this.App$Initialize);
        } else {
            runtime.addToCurrentFormEnvironment(APP_INITIALIZE, this.App$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(APP, INITIALIZE);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "App", "Initialize");
        }
        // Each component field is cleared before the component is queued, so it stays null until
        // $define creates it.
        List_View_Image_and_Text1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Queued with LIST_VIEW_INIT_THUNK, which $define calls to apply the list view's
            // colours, size and bold and HTML flags; the REPL is given its own copy of that thunk.
            addToComponents(APP, LIST_VIEW_TYPE, LIST_VIEW, LIST_VIEW_INIT_THUNK);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, LIST_VIEW_TYPE_REPL, LIST_VIEW, LIST_VIEW_REPL_INIT_THUNK), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(LIST_VIEW_CLICK, this.List_View_Image_and_Text1$Click);
        } else {
            runtime.addToCurrentFormEnvironment(LIST_VIEW_CLICK, this.List_View_Image_and_Text1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(LIST_VIEW, CLICK);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View_Image_and_Text1", "Click");
        }
        PayTm1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // PayTm1, TaifunTM1, App_Launcher1, Package1, TaifunPM1 and Notifier1 are queued with
            // FALSE in place of an init thunk, so $define skips them when running init thunks.
            addToComponents(APP, PAYTM_TYPE, PAYTM1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, PAYTM_TYPE_REPL, PAYTM1, Boolean.FALSE), consumer);
        }
        TaifunTM1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(APP, TAIFUN_TM_TYPE, TAIFUN_TM1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, TAIFUN_TM_TYPE_REPL, TAIFUN_TM1, Boolean.FALSE), consumer);
        }
        App_Launcher1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(APP, APP_LAUNCHER_TYPE, APP_LAUNCHER1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, APP_LAUNCHER_TYPE_REPL, APP_LAUNCHER1, Boolean.FALSE), consumer);
        }
        Package1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(APP, PACKAGE_TYPE, PACKAGE1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, PACKAGE_TYPE_REPL, PACKAGE1, Boolean.FALSE), consumer);
        }
        TaifunPM1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(APP, TAIFUN_PM_TYPE, TAIFUN_PM1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, TAIFUN_PM_TYPE_REPL, TAIFUN_PM1, Boolean.FALSE), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Without this binding, lookupHandler would return FALSE for the GotPackages event
            // even though it is registered just below.
            addToFormEnvironment(TAIFUN_PM1_GOT_PACKAGES, this.TaifunPM1$GotPackages);
        } else {
            runtime.addToCurrentFormEnvironment(TAIFUN_PM1_GOT_PACKAGES, this.TaifunPM1$GotPackages);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(TAIFUN_PM1, GOT_PACKAGES);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TaifunPM1", "GotPackages");
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(APP, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, NOTIFIER_TYPE_REPL, NOTIFIER1, Boolean.FALSE), consumer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        } else {
            runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(NOTIFIER1, AFTER_CHOOSING);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        }
        Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Its init thunk sets Action to android.intent.action.VIEW, which StartActivity in
            // Notifier1$AfterChoosing uses together with the DataUri set there.
            addToComponents(APP, ACTIVITY_STARTER_TYPE, ACTIVITY_STARTER1, ACTIVITY_STARTER_INIT_THUNK);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(APP, ACTIVITY_STARTER_TYPE_REPL, ACTIVITY_STARTER1, ACTIVITY_STARTER_REPL_INIT_THUNK), consumer);
        }
        runtime.initRuntime();
    }

    static String initGlobalName() {
        return "";
    }

    static String initGlobalName2() {
        return "";
    }

    /**
     * Same six property assignments as the REPL branch of run(CallContext), applied to the form
     * through the App symbol; returns the result of the last setter, Title.
     */
    static Object set$Mnapp$Mnproperties() {
        runtime.setAndCoerceProperty$Ex(APP, APP_ID, "YOUR_APP_ID", TEXT);
        runtime.setAndCoerceProperty$Ex(APP, APP_NAME, "SampleStudio", TEXT);
        runtime.setAndCoerceProperty$Ex(APP, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(APP, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(APP, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(APP, TITLE, "App", TEXT);
    }

    public final ModuleMethod App$Initialize;

    /**
     * Opens a progress dialog, asks TaifunPM1 for the package list, then adds six rows to the list
     * view. The GetPackages return value is discarded; the list arrives later in
     * TaifunPM1$GotPackages, which stores it and closes the dialog. Each AddItem passes an image
     * file name, a title that the click and choice handlers use as the package name, and an HTML
     * subtitle that reappears in the choose dialog.
     */
    public Object App$Initialize() {
        runtime.setThisForm();
        runtime.callComponentMethod(NOTIFIER1, SHOW_PROGRESS_DIALOG, LList.list2("progress updating", "please wait"), SHOW_PROGRESS_DIALOG_TYPES);
        runtime.callComponentMethod(TAIFUN_PM1, GET_PACKAGES, LList.Empty, LList.Empty);
        runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("profile.png", "com.bongostudio",
                "Name:- Sample Studio profile managment<br/><br/>url:- https://play.google.com/store/apps/details?id=com.bongostudio"),
                ADD_ITEM_TYPES1);
        runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("browser.png", "com.bongoapplication.browser",
                "app name:- B Browser<br/><br/>url:- https://play.google.com/store/apps/details?id=com.bongoapplication.browser\n\n                \n                \n                \n                    \n                    \n                        \n                        "),
                ADD_ITEM_TYPES2);
        runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("calculator.png", "b.calculetor",
                "app name:- B Calculator<br/><br/>url:- https://play.google.com/store/apps/details?id=b.calculetor\n\n                    \n                    \n                    \n                        \n                        \n                            \n                            "),
                ADD_ITEM_TYPES3);
        runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("ocr.png", "com.bongostudio.ocr",
                "app name:- B OCR Scanner<br/><br/>url:- https://play.google.com/store/apps/details?id=com.bongostudio.ocr"),
                ADD_ITEM_TYPES4);
        runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("qr.png", "com.bongostudio.scanner",
                "app name:- B QR Scanner<br/><br/>\nurl:- https://play.google.com/store/apps/details?id=com.bongostudio.scanner\n                            \n                                \n                                \n                                    \n                                    "),
                ADD_ITEM_TYPES5);
        return runtime.callComponentMethod(LIST_VIEW, ADD_ITEM,
                LList.list3("whatsapp.png", "com.bongostudio.whatsapp",
                "app name:- B Whatsapp<br/><br/>url:- https://play.google.com/store/apps/details?id=com.bongostudio.whatsapp"),
                ADD_ITEM_TYPES6);
    }

    /**
     * Identical to initListView; a change to one must be copied to the other so the REPL and the
     * built app show the same list.
     */
    static Object initListViewInRepl() {
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, DIVIDER_COLOR, DIVIDER_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, WIDTH, WIDTH_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, ITEM_SIZE, ITEM_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_COLOR, SUBTITLE_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_HTML, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_HTML, Boolean.TRUE, BOOLEAN);
    }

    static Object initListView() {
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, DIVIDER_COLOR, DIVIDER_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, WIDTH, WIDTH_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, ITEM_SIZE, ITEM_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_COLOR, SUBTITLE_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, SUBTITLE_HTML, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LIST_VIEW, TITLE_HTML, Boolean.TRUE, BOOLEAN);
    }

    public final ModuleMethod List_View_Image_and_Text1$Click;

    /**
     * Only title and subtitle are used; position and image pass through sanitizeComponentData and
     * are discarded. The title is stored in g$name2 before the dialog opens, so
     * Notifier1$AfterChoosing acts on the row tapped last.
     */
    public Object List_View_Image_and_Text1$Click(Object $position, Object $title, Object $subtitle, Object $image) throws Throwable {
        runtime.sanitizeComponentData($position);
        Object title = runtime.sanitizeComponentData($title);
        Object subtitle = runtime.sanitizeComponentData($subtitle);
        runtime.sanitizeComponentData($image);
        runtime.setThisForm();
        // A Package instance stands for an unbound event parameter
        Object selectedTitle;
        if (title instanceof Package) {
            selectedTitle = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(TITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        } else {
            selectedTitle = title;
        }
        // Storing the title here is what ties the tap to the later choice in
        // Notifier1$AfterChoosing.
        runtime.addGlobalVarToCurrentFormEnvironment(G_NAME2, selectedTitle);
        if (subtitle instanceof Package) {
            subtitle = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(SUBTITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        }
        // The message is the subtitle joined with a fixed "now open??" prompt; join coerces both
        // parts to text as JOIN_TYPES lists.
        Pair dialogArguments = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(subtitle,
                "\n\n   now open??\n                    \n                    \n                    \n                    "),
                JOIN_TYPES, "join"));
        // title is checked again because the first check put its result in selectedTitle and left
        // title unchanged.
        if (title instanceof Package) {
            title = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(TITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        }
        // chain4 appends four cells after the single pair built by list1, mutating dialogArguments
        // in place; its return value is not needed. The call then gets five arguments: message,
        // title, first button, second button and a cancelable flag, matching the five entries of
        // SHOW_CHOOSE_DIALOG_TYPES. The two button labels must stay identical to the strings
        // compared in Notifier1$AfterChoosing, or neither branch there will match.
        LList.chain4(dialogArguments, title, "open it", "download now and install", Boolean.TRUE);
        return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, dialogArguments, SHOW_CHOOSE_DIALOG_TYPES);
    }

    public final ModuleMethod TaifunPM1$GotPackages;

    public Object TaifunPM1$GotPackages(Object $result) {
        // Stores the package list in g$name as received; Notifier1$AfterChoosing later searches it
        // with the text contains primitive.
        Object packages = runtime.sanitizeComponentData($result);
        runtime.setThisForm();
        if (packages instanceof Package) {
            packages = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(RESULT_PARAM), " is not bound in the current context" }), "Unbound Variable");
        }
        runtime.addGlobalVarToCurrentFormEnvironment(G_NAME, packages);
        // Closes the progress dialog opened in App$Initialize once the list has been stored.
        return runtime.callComponentMethod(NOTIFIER1, DISMISS_PROGRESS_DIALOG, LList.Empty, LList.Empty);
    }

    public final ModuleMethod Notifier1$AfterChoosing;

    /**
     * Picks one of three outcomes from the button label. For "open it" it checks whether the
     * package list in g$name, as text, contains the tapped title in g$name2: if so
     * TaifunPM1.LaunchApp gets g$name2, otherwise Activity_Starter1 opens the store details page
     * for it. For "download now and install" it always opens that page, and any other choice
     * returns Values.empty. The test is a substring search, so com.example.app counts as installed
     * when only com.example.app.pro is listed.
     */
    public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        Object firstChoice;
        if (choice instanceof Package) {
            firstChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(CHOICE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        } else {
            firstChoice = choice;
        }
        Object result;
        // Compares firstChoice, which holds either the sanitized choice or the result of the
        // unbound-variable error.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(firstChoice, "open it"), EQUAL_TYPES1, "=") != Boolean.FALSE) {
            // Launch the app when it is installed, else open its store page
            if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME2, runtime.$Stthe$Mnnull$Mnvalue$St)), CONTAINS_TYPES,
                    "contains") != Boolean.FALSE) {
                // LaunchApp receives g$name2 as its single text argument, as LAUNCH_APP_TYPES
                // lists.
                result = runtime.callComponentMethod(TAIFUN_PM1, LAUNCH_APP,
                        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME2,
                        runtime.$Stthe$Mnnull$Mnvalue$St)), LAUNCH_APP_TYPES);
            } else {
                // DataUri is set before StartActivity so the started activity uses the
                // details-page prefix followed by g$name2, for example the prefix plus
                // com.example.app.
                runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                        runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("https://play.google.com/store/apps/details?id=",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME2, runtime.$Stthe$Mnnull$Mnvalue$St)), JOIN_TYPES2,
                        "join"), TEXT);
                result = runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
            }
        } else {
            if (choice instanceof Package) {
                choice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(CHOICE_PARAM), " is not bound in the current context" }), "Unbound Variable");
            }
            // Matches the second button label passed to ShowChooseDialog. The choice is checked for
            // unbound again because this branch does not reuse firstChoice.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "download now and install"), EQUAL_TYPES2, "=")
                    != Boolean.FALSE) {
                // Builds the same details-page address as the open-it branch, using JOIN_TYPES3
                // for the join.
                runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                        runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("https://play.google.com/store/apps/details?id=",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME2, runtime.$Stthe$Mnnull$Mnvalue$St)), JOIN_TYPES3,
                        "join"), TEXT);
                result = runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
            } else {
                // Values.empty is the no-values result returned when neither label matches.
                result = Values.empty;
            }
        }
        return result;
    }

    /**
     * Same setter as initActivityStarter; both must stay identical so the REPL and the built app
     * start the same kind of activity.
     */
    static Object initActivityStarterInRepl() {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    }

    static Object initActivityStarter() {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    }

    /**
     * Registers the module, then creates one frame that points back to this form and wraps each
     * callable in a ModuleMethod with a distinct index, which the frame uses to route a call to
     * the matching method. The static thunk fields are reassigned here, so they belong to the most
     * recently constructed App. Handler fields such as App$Initialize must be set here before
     * run(CallContext) binds them in the form environment.
     */
    public App() {
        ModuleInfo.register(this);
        App$frame frame = new App$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
        ModuleMethod nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6734397455342957514.scm:615");
        NULL_VALUE_THUNK = nullValueThunk;
        $define = new ModuleMethod(frame, 18, "$define", 0);
        G_NAME_THUNK = new ModuleMethod(frame, 19, null, 0);
        G_NAME2_THUNK = new ModuleMethod(frame, 20, null, 0);
        SET_APP_PROPERTIES_THUNK = new ModuleMethod(frame, 21, null, 0);
        App$Initialize = new ModuleMethod(frame, 22, APP_INITIALIZE, 0);
        LIST_VIEW_REPL_INIT_THUNK = new ModuleMethod(frame, 23, null, 0);
        LIST_VIEW_INIT_THUNK = new ModuleMethod(frame, 24, null, 0);
        List_View_Image_and_Text1$Click = new ModuleMethod(frame, 25, LIST_VIEW_CLICK, 16388);
        TaifunPM1$GotPackages = new ModuleMethod(frame, 26, TAIFUN_PM1_GOT_PACKAGES, 4097);
        Notifier1$AfterChoosing = new ModuleMethod(frame, 27, NOTIFIER1_AFTER_CHOOSING, 4097);
        ACTIVITY_STARTER_REPL_INIT_THUNK = new ModuleMethod(frame, 28, null, 0);
        ACTIVITY_STARTER_INIT_THUNK = new ModuleMethod(frame, 29, null, 0);
    }

}
