package u.f.a.g

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class c<I : T, T>(
    @LayoutRes val a: Int,
    val b: (T, List<T>, Int) -> Boolean,
    val c: a<I>.() -> Unit,
    val d: (ViewGroup, Int) -> View
) :
    u.f.a.b<I, T, a<I>>() {
    override fun c(parent: ViewGroup) =
        u.f.a.g.a<I>(d(parent, a))
            .apply(c)

    override fun i(
        item: I, holder: a<I>,
        payloads: MutableList<Any>
    ) {
        // The item is set before v runs, so the callback reads the new item.
        holder.t = item as Any
        // When v is null, binding only stores the item.
        holder.v?.invoke(payloads)
    }

    override fun d(holder: RecyclerView.ViewHolder): Boolean {
        // Throws ClassCastException for any holder that is not of type a.
        holder as a<*>
        return false
    }

    override fun e(holder: RecyclerView.ViewHolder) {
        holder as a<*>
    }

    override fun f(holder: RecyclerView.ViewHolder) {
        holder as a<*>
    }

    override fun g(holder: RecyclerView.ViewHolder) {
        holder as a<*>
    }

    override fun h(item: T, items: List<T>, position: Int) =
        b(item, items, position)
}
