package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import y.p.c.j;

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
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        j.e(viewGroup, "collection");
        j.e(obj, "view");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "collection");
        View view = views.get(i);
        // addView throws if this view is still attached to another parent.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        j.e(view, "view");
        j.e(obj, "object");
        return view == obj;
    }
}
