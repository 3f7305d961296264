/*
 * Robolectric tests for the Rules and About screens. Each test builds the activity through its
 * whole lifecycle, clicks or pages through its views, and checks what follows: intents, clipboard,
 * toast, preferences and text spans. Robolectric only records the activities that get started, so
 * each link is checked by taking the next recorded intent and reading its data.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.ui.pager.ViewListPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import xyz.zentevia.spygame.ui.about.AboutActivity;
import xyz.zentevia.spygame.ui.rules.RulesActivity;

@RunWith(RobolectricTestRunner.class)
public class RulesAboutTest {
    @Before
    public void pauseFrames() {
        // Frame callbacks stay queued while frames are paused, so idling the looper during a step
        // does not run them.
        ShadowChoreographer.setPaused(true);
    }

    /** Rules: three pages of rules text, an indicator that follows the pager, and the visit counted for the rate prompt. */
    @Test
    public void rulesShowThreePagesWithTheirIndicator() {
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        MenuTest.step();
        assertEquals(rules.getString(R.string.rules), rules.getTitle().toString());
        ViewPager pager = rules.findViewById(R.id.rulesPager);
        // The adapter's count is the number of rule pages, and the indicator below must report the
        // same 3.
        assertEquals(3, pager.getAdapter().getCount());
        // The first page is reached through the adapter's public views list, and only the start of
        // its text is checked.
        TextView goal = ((ViewListPagerAdapter) pager.getAdapter()).views.get(0).findViewById(R.id.contentView);
        assertTrue(goal.getText().toString().startsWith("The goal"));
        PageIndicatorView indicator = rules.findViewById(R.id.pageIndicatorView);
        assertEquals(3, indicator.getCount());
        // Index 2 is the third and last page, so the indicator's selection must follow it to 2.
        pager.setCurrentItem(2);
        MenuTest.step();
        assertEquals(2, indicator.getSelection());
        // Each test gets a fresh application and fresh preferences. A call_count of 1 (0 when the
        // key is absent) therefore means this one opening of Rules was counted exactly once.
        SharedPreferences rate = rules.getSharedPreferences("pref_rate_app", Context.MODE_PRIVATE);
        assertEquals(1, rate.getInt("call_count", 0));
    }

    /** About: links open on a tap only, Rate falls back to the web store, the id is copied, and e-mail opens a chooser. */
    @Test
    public void aboutLinksOpenOnTap() throws Exception {
        MenuTest.startMenu();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.versionView)).getText().toString().contains("4.0.1"));
        // Nothing opens until a button is tapped.
        assertNull(Shadows.shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.authorVkButton).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent started by the click just before it.
        assertEquals(Uri.parse("https://vk.com/author.example"), Shadows.shadowOf(about).getNextStartedActivity().getData());
        about.findViewById(R.id.groupVkButton).performClick();
        assertEquals(Uri.parse("https://vk.com/group.example"), Shadows.shadowOf(about).getNextStartedActivity().getData());

        // No store app: the market link fails and the web page opens instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + about.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        about.findViewById(R.id.rateButton).performClick();
        assertEquals(web.getData(), Shadows.shadowOf(about).getNextStartedActivity().getData());
        // Checks go off again, so the e-mail chooser below can start without a registered
        // resolver.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        about.findViewById(R.id.deviceIdView).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold App.uuid exactly, and the latest toast confirms the
        // copy.
        assertEquals(App.uuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Device ID Copied", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.emailButton).performClick();
        Intent chooser = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());

        // The privacy-policy line holds a link.
        TextView policy = about.findViewById(R.id.politicsView);
        // The policy text must be a Spanned; getSpans over 0..length collects every URLSpan in it,
        // and only the first one's host is checked.
        android.text.style.URLSpan[] links = ((android.text.Spanned) policy.getText()).getSpans(0, policy.length(), android.text.style.URLSpan.class);
        assertEquals("spygame.example", Uri.parse(links[0].getURL()).getHost());
    }
}
