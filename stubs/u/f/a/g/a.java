// Shim: the R8 name of the adapterdelegates4 kotlin-dsl AdapterDelegateViewHolder: the item (t,
// read by F()), the bind block (v, set by E), the view (a_4), its context (u_3), D(id) finds a
// child view and e() is the adapter position.
package u.f.a.g;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a<T> extends RecyclerView.ViewHolder {
    public final View a_4;
    public final Context u_3;
    public Object t;
    public Function1<? super List<? extends Object>, Unit> v;

    public a(View view) {
        super(view);
        this.a_4 = view;
        this.u_3 = view.getContext();
    }

    @SuppressWarnings("unchecked")
    public final T F() {
        if (t == null) {
            throw new IllegalArgumentException("Item has not been set yet");
        }
        return (T) t;
    }

    public final <V extends View> V D(int id) {
        return a_4.findViewById(id);
    }

    public final void E(Function1<? super List<? extends Object>, Unit> bindingBlock) {
        if (v != null) {
            throw new IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.");
        }
        v = bindingBlock;
    }

    public final int e() {
        return getAdapterPosition();
    }
}
