// Stand-in for App Inventor's YAIL runtime (not served by any registry): what the compiled blocks
// call to reach the current form's components and variables, to coerce arguments by their block
// types ("text", "number", "boolean", "any") and to raise the blocks' errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import java.util.Collection;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 2, "string-contains", 8194);

    /** A built app has no REPL. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) {
        if (method == yail$Mnequal$Qu) {
            return a instanceof Number && b instanceof Number
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : IsEqual.apply(a, b);
        }
        return a.toString().contains(b.toString());
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** The form's environment held in its field of that name (form$Mnenvironment or global$Mnvar$Mnenvironment). */
    private static Environment environment(String field) {
        try {
            return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
        } catch (Throwable failure) {
            throw runtime.<RuntimeException>rethrow(failure);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        environment("form$Mnenvironment").put(name, value);
    }

    /** REPL only: the development companion builds components one at a time. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) {
        throw new UnsupportedOperationException("a built app has no REPL");
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** Sets the property of the component bound to componentName, its value coerced to type. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) {
        return call(componentName, propertyName, new Object[] { coerce(value, type) });
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        return call(componentName, methodName, coerceAll(args, types));
    }

    private static Object call(Object componentName, Object methodName, Object[] args) {
        try {
            return Invoke.invokeMethod(environment("form$Mnenvironment").get((Symbol) componentName), methodName.toString(), args);
        } catch (Throwable failure) {
            throw runtime.<RuntimeException>rethrow(failure);
        }
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
        try {
            return ((ModuleMethod) procedure).applyN(coerceAll(args, types));
        } catch (Throwable failure) {
            throw runtime.<RuntimeException>rethrow(failure);
        }
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text": return getDisplayRepresentation(value);
            // A text that is not a number throws NumberFormatException here, and a non-Boolean
            // throws ClassCastException; App Inventor's runtime instead signals a runtime error
            // naming the operation and its arguments.
            case "number": return value instanceof Number ? value : Double.valueOf(value.toString());
            case "boolean": return (Boolean) value;
            default: return value;
        }
    }

    /** Component data as the blocks see it: a Java collection becomes a list. */
    public static Object sanitizeComponentData(Object data) {
        // The list made here lacks the leading *list* symbol that YAIL lists carry in App
        // Inventor's runtime.
        return data instanceof Collection ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
