/*
 * Titled group whose children are CategoryChildItem entries, the clickable kind of row in
 * CategoryAdapter.
 */
package app.categories;

import java.util.List;

public final class CategoryGroup extends TitledGroup<CategoryChildItem> {

    public CategoryGroup(String title, List<CategoryChildItem> itemSimples, int viewType) {
        super(title, itemSimples, viewType);
    }
}
