// Shim: the R8 name of adapterdelegates4's AbsListItemAdapterDelegate, handing on to the real
// class: the project's delegates implement c/i/h and d/e/f/g under these letters.
package u.f.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public abstract class b<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {
    protected abstract VH c(ViewGroup parent);

    protected abstract void i(I item, VH holder, List<Object> payloads);

    protected abstract boolean h(T item, List<T> items, int position);

    protected boolean d(RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void e(RecyclerView.ViewHolder holder) {
    }

    protected void f(RecyclerView.ViewHolder holder) {
    }

    protected void g(RecyclerView.ViewHolder holder) {
    }

    @Override
    protected final VH onCreateViewHolder(ViewGroup parent) {
        return c(parent);
    }

    @Override
    protected final void onBindViewHolder(I item, VH holder, List<Object> payloads) {
        i(item, holder, payloads);
    }

    @Override
    protected final boolean isForViewType(T item, List<T> items, int position) {
        return h(item, items, position);
    }

    @Override
    protected final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return d(holder);
    }

    @Override
    protected final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        e(holder);
    }

    @Override
    protected final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        f(holder);
    }

    @Override
    protected final void onViewRecycled(RecyclerView.ViewHolder holder) {
        g(holder);
    }
}
