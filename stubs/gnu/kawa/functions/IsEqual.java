// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual (not served by any registry): Scheme's
// equal?, under which strings of the same characters are equal whatever their class.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        // Pairs compare by identity here, unlike Scheme's equal?, which compares lists element by
        // element.
        return Objects.equals(a, b)
                || (a instanceof CharSequence && b instanceof CharSequence && a.toString().equals(b.toString()));
    }
}
