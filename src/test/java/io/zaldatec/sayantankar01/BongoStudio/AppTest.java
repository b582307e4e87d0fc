/*
 * Drives App under Robolectric as a user would: each test launches the manifest's launcher
 * activity through StartApp, taps list rows and presses dialog buttons, then checks started
 * intents, shown dialogs and the form's variable environment. The helpers find views by their
 * place in the layout the form builds, so they rely on the list being the form's first component,
 * with each row holding its title and then its subtitle. After start() the posted package query
 * has been answered; tests that call create() alone see the screen before that answer.
 */
package io.zaldatec.sayantankar01.BongoStudio;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.puravidaapps.TaifunPM;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric gives each test a fresh application, so packages installed by one test are gone in
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Store page intents carry this prefix followed by the package name, e.g. STORE +
     * "com.bongostudio.whatsapp".
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Starts the app; setup() runs the posted work, so the packages have arrived. */
    private static App start() throws Exception {
        return (App) StartApp.launcher().setup().get();
    }

    /** Installs a package whose launcher activity is .Main. */
    private static void install(String packageName) {
        // A package alone gives no launch intent: getLaunchIntentForPackage needs the .Main
        // activity with its MAIN/LAUNCHER filter, and openItLaunchesAnInstalledApp expects exactly
        // this component.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        var packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        packageManager.addActivityIfNotPresent(main);
        packageManager.addIntentFilterForActivity(main, launcher);
    }

    private static ViewGroup list(App app) {
        // The content view holds the form's vertical layout, whose first child is the list's
        // layout; this breaks if another component is added before the list.
        ViewGroup content = app.findViewById(android.R.id.content);
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static TextView text(App app, int position, int line) {
        return (TextView) ((ViewGroup) list(app).getChildAt(position - 1)).getChildAt(line);
    }

    /** Taps the row at this position, counted from 1, and gives the dialog it opened. */
    private static AlertDialog tap(App app, int position) {
        list(app).getChildAt(position - 1).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog buttons act through a message posted to the main looper, so without idle()
        // the choice has not been handled when the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object global(App app, String name) {
        // Globals are keyed by Symbol, so the name is turned into one first.
        return app.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
    }

    private static void bind(App app, String name, Object value) {
        // The runtime finds components here by name, and the tests also bind handlers here under
        // the Component$Event name that makeFullEventName builds.
        app.form$Mnenvironment.put(misc.string$To$Symbol(name), value);
    }

    /** A handler that keeps the arguments of each call. */
    private static Procedure recorder(List<Object> calls) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // Every call's arguments are appended to one flat list, so a single three-argument
                // call leaves three entries.
                return calls.addAll(Arrays.asList(args));
            }
        };
    }

    private static void assertStoreOpened(App app, String packageName) {
        // getNextStartedActivity takes the oldest started intent off the queue and gives null when
        // none is left.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE + packageName, started.getDataString());
    }

    // The app opens.

    @Test
    public void opensWithSixRowsAndClosesTheProgressDialogWhenThePackagesArrive() throws Exception {
        // create() alone leaves the posted package answer waiting on the main looper, so the
        // progress dialog stays up until idle() runs it.
        App app = (App) StartApp.launcher().create().get();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // Robolectric installs the app under test, so its own package name is among those
        // reported.
        assertTrue(global(app, "g$name").toString().contains(app.getPackageName()));

        assertEquals("App", app.getTitle().toString());
        List<String> titles = new ArrayList<>();
        for (int position = 1; position <= list(app).getChildCount(); position++) {
            titles.add(text(app, position, 0).getText().toString());
        }
        assertEquals(Arrays.asList("com.bongostudio", "com.bongoapplication.browser", "b.calculetor",
                "com.bongostudio.ocr", "com.bongostudio.scanner", "com.bongostudio.whatsapp"), titles);
        // In the list the subtitle has real line breaks, while the dialog message carries <br/>
        // markup as text.
        assertEquals("app name:- B Whatsapp\n\nurl:- " + STORE + "com.bongostudio.whatsapp",
                text(app, 6, 1).getText().toString());
    }

    @Test
    public void ignoresAnEventFromAComponentThatItsNameIsNotBoundTo() throws Exception {
        App app = start();
        Object packages = global(app, "g$name");
        // A new TaifunPM is not the component bound to the registered name, so the dispatch
        // reports it unhandled and the global must stay the same object.
        assertFalse(EventDispatcher.dispatchEvent(new TaifunPM(app), "GotPackages", List.of("elsewhere")));
        assertSame(packages, global(app, "g$name"));
    }

    @Test
    public void givesTheViewsTheCoercedColoursAsArgbInts() throws Exception {
        App app = start();
        assertEquals(0xFFFEEA3B, ((ColorDrawable) list(app).getBackground()).getColor());
        assertEquals(0xFF2196F2, text(app, 1, 0).getCurrentTextColor());
    }

    // Tapping an app in the list.

    @Test
    public void tapAsksWhetherToOpenTheApp() throws Exception {
        App app = start();
        AlertDialog dialog = tap(app, 2);
        assertEquals("com.bongoapplication.browser", global(app, "g$name2"));
        assertEquals("com.bongoapplication.browser", shadowOf(dialog).getTitle().toString());
        // The notifier shows the message as plain text, so the <br/> tags are compared literally.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(
                "app name:- B Browser<br/><br/>url:- " + STORE + "com.bongoapplication.browser"));
        assertTrue(shadowOf(dialog).getMessage().toString().contains("\n\n   now open??"));
        assertEquals("open it", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("download now and install", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void openItLaunchesAnInstalledApp() throws Exception {
        install("com.bongostudio.ocr");
        App app = start();
        // Row 4 is com.bongostudio.ocr; because install() gave it a launcher, "open it" starts its
        // .Main activity rather than the store.
        press(tap(app, 4), BUTTON_POSITIVE);
        assertEquals(new ComponentName("com.bongostudio.ocr", "com.bongostudio.ocr.Main"),
                shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void openItOpensTheStorePageOfAnAppNotInstalled() throws Exception {
        App app = start();
        press(tap(app, 6), BUTTON_POSITIVE);
        assertStoreOpened(app, "com.bongostudio.whatsapp");
    }

    @Test
    public void downloadOpensTheStorePageOfAnInstalledApp() throws Exception {
        install("com.bongostudio.ocr");
        App app = start();
        press(tap(app, 4), BUTTON_NEGATIVE);
        assertStoreOpened(app, "com.bongostudio.ocr");
    }

    @Test
    public void cancelStartsNothingAndShowsNoError() throws Exception {
        App app = start();
        AlertDialog dialog = tap(app, 1);
        press(dialog, BUTTON_NEUTRAL);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The latest dialog is still the choose dialog, so no error alert was shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void treatsAnAppAsNotInstalledBeforeThePackagesArrive() throws Exception {
        install("com.bongostudio.ocr");
        App app = (App) StartApp.launcher().create().get();
        tap(app, 4);
        // The dialog's button would answer through the main looper, behind the pending packages,
        // so the choice is sent here as that button sends it.
        app.Notifier1.AfterChoosing("open it");
        assertStoreOpened(app, "com.bongostudio.ocr");
    }

    // Errors in event handlers.

    @Test
    public void failingHandlerShowsAnAlertThatEndsTheScreen() throws Exception {
        install("com.bongostudio.ocr");
        App app = start();
        // Only com.bongostudio.ocr is installed; row 1 is com.bongostudio, a prefix of that name.
        press(tap(app, 1), BUTTON_POSITIVE);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("intent"));
        assertEquals("End Application", alert.getButton(BUTTON_NEUTRAL).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The alert does not finish the screen by itself; only its End Application button calls
        // finish().
        assertFalse(app.isFinishing());
        press(alert, BUTTON_NEUTRAL);
        assertTrue(app.isFinishing());
    }

    /**
     * An activity starter whose StartActivity is always refused, used to reach the permission path
     * of an event handler.
     */
    public static class RefusedStarter extends ActivityStarter {
        public RefusedStarter(Form container) {
            super(container);
        }

        @Override
        public void StartActivity() {
            throw new PermissionException("android.permission.CALL_PHONE");
        }
    }

    @Test
    public void permissionRefusedInAHandlerGoesToPermissionDeniedNotTheAlert() throws Exception {
        App app = start();
        // Binding it under Activity_Starter1 makes the runtime's component calls by that name
        // reach this starter.
        bind(app, "Activity_Starter1", new RefusedStarter(app));
        List<Object> denied = new ArrayList<>();
        // The dispatcher offers PermissionDenied only to names registered for it, so App must be
        // registered before its handler can run.
        EventDispatcher.registerEventForDelegation(app, "App", "PermissionDenied");
        bind(app, "App$PermissionDenied", recorder(denied));
        AlertDialog dialog = tap(app, 6);
        press(dialog, BUTTON_NEGATIVE);
        // The recorded arguments are the component whose handler was running, that event's name,
        // and the refused permission.
        assertEquals(Arrays.asList(app.Notifier1, "AfterChoosing", "android.permission.CALL_PHONE"), denied);
        // No new dialog: a refused permission raises no Runtime Error alert.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unregistersAnEventForANameBoundToNoComponent() throws Exception {
        App app = start();
        EventDispatcher.registerEventForDelegation(app, "Ghost1", "Click");
        // This first tap runs while Ghost1 is bound to nothing; the test expects App to drop the
        // registration at that point.
        tap(app, 1);
        List<Object> clicks = new ArrayList<>();
        bind(app, "Ghost1", app.List_View_Image_and_Text1);
        bind(app, "Ghost1$Click", recorder(clicks));
        // The second tap finds Ghost1 bound and given a handler, but no longer registered, so the
        // handler is never called.
        tap(app, 1);
        assertEquals(List.of(), clicks);
    }
}
