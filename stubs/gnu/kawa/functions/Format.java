// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (not served by any registry): Common Lisp
// style format, here the ~A directive, which writes the next argument as display does.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format string, the rest are its arguments. */
    public static String formatToString(int column, Object[] args) {
        // Only ~A is handled in this stub, unlike Kawa's Format, which parses the other directives
        // too.
        String[] parts = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i]).append(parts[i]);
        }
        return text.toString();
    }
}
