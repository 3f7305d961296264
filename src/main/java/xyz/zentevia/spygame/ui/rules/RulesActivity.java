/*
 * Shows the game rules as three swipeable pages. The same rule_view layout is inflated three
 * times, and each copy's contentView is filled by loadRulesHtml from a different raw HTML
 * resource. The resulting list goes to a ViewListPagerAdapter, which backs the ViewPager, and a
 * worm-animated PageIndicatorView tracks the pages. Views looked up by id go through
 * findCachedView, which memoizes them in viewCache. A rate prompt may be shown once the pages are
 * built.
 */
package xyz.zentevia.spygame.ui.rules;

import android.app.ActionBar;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.ui.base.BaseActivity;
import app.ui.pager.ViewListPagerAdapter;
import app.rate.RateAppPrompt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import xyz.zentevia.spygame.util.BackgroundHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class RulesActivity extends BaseActivity {

    /**
     * Reads the raw resource fully as UTF-8 text and parses it as HTML into styled text. On API 24
     * and later compact mode is used; older versions fall back to the single-argument parser.
     */
    public final Spanned loadRulesHtml(int resId) {
        InputStream inputStream = getResources().openRawResource(resId);
        Intrinsics.checkNotNullExpressionValue(inputStream, "resources.openRawResource(resId)");
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
        // Read the whole resource, then close the reader, passing on any failure
        String sourceHtml;
        try {
            sourceHtml = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            // Closes the reader before rethrowing, so a read failure still releases the stream.
            // closeFinally attaches any close error to the original one instead of replacing it.
            CloseableKt.closeFinally(reader, e);
            throw e;
        }
        CloseableKt.closeFinally(reader, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(sourceHtml, Html.FROM_HTML_MODE_COMPACT);
        else
            return Html.fromHtml(sourceHtml);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);

        ImageView backgroundView = findViewById(R.id.backgroundView);
        backgroundView.setImageResource(BackgroundHelper.getBackgroundRes());

        ActionBar supportActionBar = getActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.rules));

        ViewPager viewPager = (ViewPager) findCachedView(R.id.rulesPager);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        ArrayList<View> pages = new ArrayList<>();

        // Inflated with no parent so the page is not attached here; it reaches the pager only
        // through the pages list.
        View firstPage = getLayoutInflater().inflate(R.layout.rule_view, null, false);
        ((TextView) firstPage.findViewById(R.id.contentView)).setText(loadRulesHtml(R.raw.game_goal));
        pages.add(firstPage);

        View secondPage = getLayoutInflater().inflate(R.layout.rule_view, null, false);
        ((TextView) secondPage.findViewById(R.id.contentView)).setText(loadRulesHtml(R.raw.game_creation));
        pages.add(secondPage);

        View thirdPage = getLayoutInflater().inflate(R.layout.rule_view, null, false);
        ((TextView) thirdPage.findViewById(R.id.contentView)).setText(loadRulesHtml(R.raw.game_process));
        pages.add(thirdPage);

        adapter.views.clear();
        adapter.views = pages;
        // Tell the pager and the registered observers that the page list changed
        adapter.notifyDataSetChanged();
        // The adapter's list is filled and announced before the adapter is attached, so the pager
        // starts with all three pages.
        viewPager.setAdapter(adapter);

        PageIndicatorView pageIndicatorView = (PageIndicatorView) findCachedView(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(com.rd.animation.type.AnimationType.WORM);

        RateAppPrompt prompt = new RateAppPrompt(this);
        prompt.maybeShowRatePrompt();
    }

    /**
     * Maps view ids, boxed as Integer, to views; created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for viewId, or looks it up once and stores it. A lookup that finds
     * nothing stores null, and because a null entry reads as a miss, the search repeats on every
     * later call for that id.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}
