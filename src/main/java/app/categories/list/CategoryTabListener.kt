package app.categories.list

import com.google.android.material.tabs.TabLayout
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity

class CategoryTabListener(
        private val activity: CategoryListActivity
) : TabLayout.d {
    override fun c(tab: TabLayout.g) {
        // tab.a must hold a CategoryTab. Any other value makes the cast throw.
        activity.presenter.store.dispatch(TabSelectedAction(tab.a as CategoryTab))
    }

    override fun a(tab: TabLayout.g) {
    }

    override fun b(tab: TabLayout.g) {
    }
}
