package u.f.a.g

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class d<I : T, T>(
    @LayoutRes val a: Int,
    val b: (T, List<T>, Int) -> Boolean, val c: b<I>.() -> Unit, val d: (ViewGroup, Int) -> View
) :
    u.f.a.b<I, T, b<I>>() {
    override fun c(parent: ViewGroup) =
        u.f.a.g.b<I>(d(parent, a))
            .apply(c)

    override fun i(
        item: I, holder: b<I>,
        payloads: MutableList<Any>
    ) {
        // The item is set before u runs, so the callback reads the new item.
        holder.t = item as Any
        // When u is null, binding only stores the item.
        holder.u?.invoke(payloads)
    }

    override fun d(holder: RecyclerView.ViewHolder): Boolean {
        // Throws ClassCastException for any holder that is not of type b.
        holder as b<*>
        return false
    }

    override fun e(holder: RecyclerView.ViewHolder) {
        holder as b<*>
    }

    override fun f(holder: RecyclerView.ViewHolder) {
        holder as b<*>
    }

    override fun g(holder: RecyclerView.ViewHolder) {
        holder as b<*>
    }

    override fun h(item: T, items: List<T>, position: Int) =
        b(item, items, position)
}
