// Shim: the Kotlin text statics (StringsKt) that R8 merged under this name, handing on to them;
// the trailing int of a *$default call is the mask of the arguments left at default.
package y.v;

import java.util.List;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    public static List<String> w(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence G(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String a(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
