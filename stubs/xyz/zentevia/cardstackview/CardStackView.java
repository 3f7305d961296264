// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// the RecyclerView that shows the stack.
package xyz.zentevia.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
