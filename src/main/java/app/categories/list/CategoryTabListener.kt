/*
 * Turns each TabLayout tab selection into a TabSelectedAction on the category list presenter's
 * store; unselect and reselect events are ignored.
 */
package app.categories.list

import com.google.android.material.tabs.TabLayout
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity

class CategoryTabListener(
        private val activity: CategoryListActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab's tag must hold a CategoryTab, otherwise this cast throws.
        activity.presenter.store.dispatch(TabSelectedAction(tab.tag as CategoryTab))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
