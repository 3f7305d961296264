// Shim: the R8 name of kotlin.text.Charsets, with the member the project reads.
package y.v;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    public static final Charset a = StandardCharsets.UTF_8;

    private a() {
    }
}
