/*
 * Titled group whose children are SimpleChildItem entries, shown as plain text.
 */
package app.categories;

import java.util.List;

public final class SimpleGroup extends TitledGroup<SimpleChildItem> {

    public SimpleGroup(String title, List<SimpleChildItem> itemSimples, int viewType) {
        super(title, itemSimples, viewType);
    }
}
