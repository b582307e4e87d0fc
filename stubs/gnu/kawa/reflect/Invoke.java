// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (not served by any registry): make builds an
// object of a named class, and invokeMethod calls a public method by name, each converting the
// arguments to the parameter types as Kawa does (numbers to int, long, float or double; strings
// to String).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    /** (make class-name args...) */
    public static final Invoke make = new Invoke();

    private static final Object NOT_CONVERTIBLE = new Object();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = Class.forName(args[0].toString());
        Object[] rest = Arrays.copyOfRange(args, 1, args.length);
        // Constructors go in getConstructors order, and the first whose parameters convert is
        // used, with no choice of the most specific one.
        for (Constructor<?> constructor : type.getConstructors()) {
            Object[] converted = convert(constructor, rest);
            if (converted != null) {
                try {
                    return constructor.newInstance(converted);
                } catch (InvocationTargetException failure) {
                    throw failure.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
    }

    /** Calls the first public method of target named name that takes these arguments. */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
        // Methods go in getMethods order, which Java leaves unspecified, and the first that
        // converts wins; Kawa instead picks the most specific applicable method.
        for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method, args) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException failure) {
                    throw failure.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " takes " + Arrays.toString(args));
    }

    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(types[i], args[i]);
            if (converted[i] == NOT_CONVERTIBLE) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Class<?> type, Object value) {
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value instanceof Number && Number.class.isAssignableFrom(boxed)) {
            Number number = (Number) value;
            return boxed == Integer.class ? (Object) number.intValue()
                    : boxed == Long.class ? (Object) number.longValue()
                    : boxed == Float.class ? (Object) number.floatValue()
                    : boxed == Double.class ? (Object) number.doubleValue() : value;
        }
        if (value instanceof CharSequence && type == String.class) {
            return value.toString();
        }
        return boxed.isInstance(value) || (value == null && !type.isPrimitive()) ? value : NOT_CONVERTIBLE;
    }
}
