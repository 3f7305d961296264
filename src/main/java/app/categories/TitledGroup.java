/*
 * Expandable group that adds viewType, which CategoryAdapter uses as the group icon's image
 * resource.
 */
package app.categories;

import android.os.Parcelable;

import app.expandable.ExpandableGroup;
import java.util.List;

public class TitledGroup<T extends Parcelable> extends ExpandableGroup<T> {

    public int viewType;

    public TitledGroup(String title, List<? extends T> items, int viewType) {
        // The double cast turns the wildcard list into List<T> for the superclass constructor.
        super(title, (List<T>) (List) items);

        this.viewType = viewType;
    }
}
