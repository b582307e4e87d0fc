/*
 * Runs App's ModuleMethods: Kawa calls apply0, apply1, apply2 or apply4 by how many arguments a
 * method got, and each switches on the method's selector to the App member that selector stands
 * for. Initialisers and the null value are reached statically on App. Environment, event and
 * handler calls go to the App instance in $main, so $main has to be set before any of those
 * arrives. Members with no result answer Values.empty, Scheme's "no values". A selector a switch
 * does not know falls to ModuleBody's default for that arity.
 */
package io.zaldatec.sayantankar01.BongoStudio;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body behind App's ModuleMethods: each call arrives here with its method, and the
 * method's selector, with the argument count, names the App member that runs it.
 */
public class App$frame extends ModuleBody {
    /**
     * The instance the non-static selectors run on; nothing in this class sets it, and while it is
     * null those selectors throw NullPointerException.
     */
    App $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17: return App.nullValue();
            case 18: $main.$define(); return Values.empty;
            case 19: return App.initGlobalName();
            case 20: return App.initGlobalName2();
            case 21: return App.set$Mnapp$Mnproperties();
            case 22: return $main.App$Initialize();
            case 23: return App.initListViewInRepl();
            case 24: return App.initListView();
            case 28: return App.initActivityStarterInRepl();
            case 29: return App.initActivityStarter();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return $main.getSimpleName(arg1);
            case 2: $main.androidLogForm(arg1); return Values.empty;
            // Selector 4 sits in both apply1 and apply2: with one argument the symbol is looked up
            // with no default, and with two the second argument is the default.
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1);
            case 6: return $main.isBoundInFormEnvironment((Symbol) arg1);
            case 11: $main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 12: $main.sendError(arg1); return Values.empty;
            case 13: $main.processException(arg1); return Values.empty;
            case 26: return $main.TaifunPM1$GotPackages(arg1);
            case 27: return $main.Notifier1$AfterChoosing(arg1);
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 8: $main.addToEvents(arg1, arg2); return Values.empty;
            case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 16: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            // The casts assume a Component, two strings and an argument array; anything else
            // throws ClassCastException before App is reached.
            case 14: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
            case 15:
                // Scheme truth: only Boolean.FALSE is false, so any other value, null and 0
                // included, passes true as notAlreadyHandled.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            case 25: return $main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
