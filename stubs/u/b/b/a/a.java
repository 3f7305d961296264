// Shim: the R8 outline helpers (code R8 moved out of the project's methods) under their R8 names.
package u.b.b.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.metrica.YandexMetrica;

import java.util.Collections;

public final class a {
    private a() {
    }

    public static StringBuilder y(String start) {
        return new StringBuilder(start);
    }

    public static String r(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String q(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String n(String first, String second) {
        return first + second;
    }

    public static void F(String key, Object value, String event) {
        YandexMetrica.reportEvent(event, Collections.singletonMap(key, value));
    }

    public static View M(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, name);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
