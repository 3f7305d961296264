// Shim: the R8 name of the adapterdelegates4 kotlin-dsl layout-container view holder: the item
// (t, read by D()), the bind block (u) and the view.
package u.f.a.g;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class b<T> extends RecyclerView.ViewHolder {
    public final View a_4;
    public Object t;
    public Function1<? super List<? extends Object>, Unit> u;

    public b(View view) {
        super(view);
        this.a_4 = view;
    }

    @SuppressWarnings("unchecked")
    public final T D() {
        if (t == null) {
            throw new IllegalArgumentException("Item has not been set yet");
        }
        return (T) t;
    }
}
