// Shim: the R8 name of adapterdelegates4's AsyncListDifferDelegationAdapter, handing on to the
// real class; r sets the items.
package u.f.a;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

public class e<T> extends AsyncListDifferDelegationAdapter<T> {
    @SafeVarargs
    public e(DiffUtil.ItemCallback<T> diffCallback, AdapterDelegate<List<T>>... delegates) {
        super(diffCallback, delegates);
    }

    public final void r(List<T> items) {
        setItems(items);
    }
}
