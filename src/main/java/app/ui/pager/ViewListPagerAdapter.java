/*
 * Serves a list of ready-made views as ViewPager pages and creates no views of its own. The page
 * count follows the current size of views, and callers fill or change that public list directly.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each view in views is its own page key: instantiateItem attaches and returns it,
 * isViewFromObject matches by identity, and destroyItem detaches it again.
 */
public final class ViewListPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public List<View> views = new ArrayList<View>();

    public ViewListPagerAdapter() {
        views = new ArrayList<View>();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes the same view that instantiateItem added, so it can be attached again when its
        // page comes back.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        View view = views.get(position);
        // A view can have only one parent, so each page view must be detached before this runs for
        // it again.
        collection.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }
}
