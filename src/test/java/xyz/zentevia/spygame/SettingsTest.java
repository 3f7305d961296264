/*
 * Robolectric tests for the settings screen and the suggestion list it opens. Most tests start the
 * menu through MenuTest, build a SettingsActivity or SuggestListActivity, and click a control.
 * They then poll with MenuTest.await until the effect shows up in views, dialogs, toasts,
 * YandexMetrica.reported or the Suggest table, read through CategoryListTest.count. Tests that
 * need the network open a StandInServer in try-with-resources and check its request log. After it
 * closes they keep going, to see what happens without it. BillingClient.StandIn is cleared after
 * every test.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.yandex.metrica.YandexMetrica;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingCenter;
import app.invite.InviteInfo;
import app.invite.InvitesDialogFragment;
import standin.StandInServer;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;
import xyz.zentevia.spygame.ui.settings.SettingsActivity;
import xyz.zentevia.spygame.ui.settings.suggests.SuggestListActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void pauseFrames() {
        // Paused frames keep queued frame callbacks from running whenever a step idles the looper.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void forgetPurchases() {
        // @After runs even when a test fails, so whatever the purchase test leaves in
        // BillingClient.StandIn never reaches the next test.
        BillingClient.StandIn.clear();
    }

    /** The language button shows the flag from the server, untinted; choosing another language in the dialog persists it. */
    @Test
    public void languageChoiceIsPersisted() throws Exception {
        // Declared outside the try, so the dialog part of the test can run after the server has
        // closed.
        ActivityController<SettingsActivity> settings;
        // Glide outlives each test's App; a flag that an earlier test loaded would come from its cache.
        Glide.tearDown();
        // The server stops at the end of the block, and everything after it runs without the
        // server.
        try (StandInServer server = StandInServer.start()) {
            MenuTest.startMenu();
            settings = Robolectric.buildActivity(SettingsActivity.class).setup();
            MaterialButton button = settings.get().findViewById(R.id.languageButton);
            // The flag arrives asynchronously, so the test polls until the button has an icon.
            MenuTest.await(() -> button.getIcon() != null);
            // A null tint means the flag is drawn in its own colours and not recoloured by the
            // button.
            assertNull(button.getIconTint());
            // Entries in the request log read as the host, a space, then the path.
            assertTrue(server.requests.contains("cdn.example /icons/en.png"));
        }
        settings.get().findViewById(R.id.languageButton).performClick();
        MenuTest.step();
        // find walks the dialog window's view tree and returns its first RecyclerView. The rows
        // are read only after one more step.
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        MenuTest.step();
        // Only rows that are already laid out are children, so the chosen language must be among
        // them. The row whose name reads Русский gets the click.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.languageNameView)).getText().toString().equals("Русский")) row.performClick();
        }
        // The choice is persisted through LocaleHelper, so the application's stored locale now
        // reads ru.
        assertEquals("ru", LocaleHelper.INSTANCE.getLocale(RuntimeEnvironment.getApplication()).getLanguage());
        assertTrue(YandexMetrica.reported.contains("event Language {language=ru}"));
    }

    /** The store's flow ends cancelled for an unpaid user; a purchase (the test's own) stores it, hides the button and thanks. */
    @Test
    public void removeAdsCancelledThenPurchased() throws Exception {
        MenuTest.startMenu();
        // The network comes up: the app connects to the store and reads the product.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        MenuTest.step();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View buy = settings.findViewById(R.id.buyButton);
        // First click: nothing has been bought, so the flow ends cancelled. The button stays
        // visible and a Canceled purchase event is reported.
        buy.performClick();
        MenuTest.step();
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertTrue(YandexMetrica.reported.stream().anyMatch(e -> e.startsWith("event Purchase {Canceled")));
        buy.performClick();
        // This second flow completes because the test itself buys disable_ad_1 on the app's
        // billing client.
        BillingClient.StandIn.purchase(BillingCenter.billingClient, "disable_ad_1");
        MenuTest.step();
        // The purchase is stored as is_purchased in BillingCenter.prefrences (false when the key
        // is absent). The button then hides, and a thank-you toast and a revenue event follow.
        assertTrue(BillingCenter.prefrences.getBoolean("is_purchased", false));
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(settings.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertTrue(YandexMetrica.reported.stream().anyMatch(e -> e.startsWith("revenue")));
        // A new start asks the store again, which still has the purchase.
        BillingCenter.INSTANCE.setPurchasesChecked(false);
        RuntimeEnvironment.getApplication().onCreate();
        MenuTest.startMenu();
        // The restarted app's callbacks must also hear the network come up before the store is
        // asked again.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        MenuTest.step();
        // is_purchased stays true, and a freshly built SettingsActivity starts with the buy button
        // hidden.
        assertTrue(BillingCenter.prefrences.getBoolean("is_purchased", false));
        assertEquals(View.GONE, Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.buyButton).getVisibility());
    }

    /** The invite button loads this device's invite info from the server into the invite dialog, the spinner showing only meanwhile; without the server it shows a loading error. */
    @Test
    public void invitesShowTheServersInfo() throws Exception {
        // Kept outside the try, so the error case can click after the server is closed.
        SettingsActivity settings;
        try (StandInServer server = StandInServer.start()) {
            MenuTest.startMenu();
            // The invite info depends on App.uuid, which is set before each activity is built.
            // friend-device gets the code SPY-FRIEND; another device gets a different SPY- code
            // with a count of 0.
            App.uuid = "friend-device";
            assertEquals("SPY-FRIEND", invites(Robolectric.buildActivity(SettingsActivity.class).setup().get()).getPromocode());
            assertTrue(server.requests.contains("invites.example /v1/api/invites_info"));
            App.uuid = "another-device";
            settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            InviteInfo other = invites(settings);
            assertTrue(other.getPromocode().startsWith("SPY-") && !other.getPromocode().equals("SPY-FRIEND"));
            assertEquals(0, other.getCount());
        }
        // The server is closed now, so the only result of the click is the loading_error toast,
        // which the test polls for.
        settings.findViewById(R.id.inviteFriendButton).performClick();
        String error = settings.getString(R.string.loading_error);
        MenuTest.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks the invite button and returns the InviteInfo the dialog was given. The spinner must
     * be hidden before the click, visible right after it, and hidden again once an
     * InvitesDialogFragment is attached. The info comes from that fragment's invite_info argument.
     */
    private static InviteInfo invites(SettingsActivity settings) throws InterruptedException {
        View progress = settings.findViewById(R.id.inviteInfoProgress);
        assertEquals(View.GONE, progress.getVisibility());
        settings.findViewById(R.id.inviteFriendButton).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        MenuTest.await(() -> settings.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InvitesDialogFragment));
        assertEquals(View.GONE, progress.getVisibility());
        return (InviteInfo) settings.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InvitesDialogFragment)
                .findFirst().get().requireArguments().getSerializable("invite_info");
    }

    /** The suggestions list shows the language's suggestions, and the add dialog adds one to the table. */
    @Test
    public void suggestionsListAddsOne() throws Exception {
        MenuTest.startMenu();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.suggestListButton).performClick();
        // Robolectric only records the started intent, so the test checks its target class and
        // then builds the list activity itself.
        assertEquals(SuggestListActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        SuggestListActivity suggests = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        RecyclerView list = suggests.findViewById(R.id.itemRecyclerView);
        // Suggestions load asynchronously, so the count is taken only once the adapter exists and
        // has rows.
        MenuTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        suggests.findViewById(R.id.addButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("Who was the last to arrive?");
        // Confirming the add dialog inserts the typed text. The list must grow by exactly one, and
        // the table must hold exactly one matching row.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MenuTest.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(1, CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", "Who was the last to arrive?"));
    }

    /** A row's switch disables its suggestion, and a tap's delete, once confirmed, removes it. */
    @Test
    public void suggestionSwitchedOffThenDeleted() throws Exception {
        SuggestListActivity suggests = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        RecyclerView list = suggests.findViewById(R.id.itemRecyclerView);
        MenuTest.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        String text = ((TextView) row.findViewById(R.id.suggestView)).getText().toString();
        // Switching the first row off must write isEnabled = 0 for that suggestion's text, which
        // the test polls for.
        row.findViewById(R.id.suggestEnabledSwitch).performClick();
        MenuTest.await(() -> CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE isEnabled = 0 AND suggest = ?", text) == 1);
        row.performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // In a row's option dialog, index 1 is delete (editFirst uses index 0, edit). The dialog
        // that opens next is the confirmation.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        MenuTest.step();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MenuTest.await(() -> CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", text) == 0);
    }

    /** A long press starts selecting, a tap adds another, and the delete action removes both. */
    @Test
    public void selectedSuggestionsDeletedTogether() throws Exception {
        SuggestListActivity suggests = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        RecyclerView list = suggests.findViewById(R.id.itemRecyclerView);
        // At least two rows are needed to select a pair.
        MenuTest.await(() -> list.getChildCount() > 1);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.suggestView)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.suggestView)).getText().toString();
        // The en row count before deletion; afterwards it must drop by exactly 2.
        long before = CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE language = ?", "en");
        // The long press starts selection, so the tap on the second row adds it to the selection
        // and does not open its options.
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performClick();
        // The delete action is clicked through the activity's options menu.
        Shadows.shadowOf(suggests).clickMenuItem(R.id.action_delete);
        MenuTest.await(() -> CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE language = ?", "en") == before - 2);
        // The sum is 0 only if neither selected text is left in the table.
        assertEquals(0, CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", first) + CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", second));
    }

    /** A tap's edit stores the new text, and an empty edit is ignored. */
    @Test
    public void suggestionEdited() throws Exception {
        SuggestListActivity suggests = Robolectric.buildActivity(SuggestListActivity.class).setup().get();
        RecyclerView list = suggests.findViewById(R.id.itemRecyclerView);
        MenuTest.await(() -> list.getChildCount() > 0);
        String text = ((TextView) list.getChildAt(0).findViewById(R.id.suggestView)).getText().toString();
        // An empty edit must leave the original text in place, checked right after editFirst
        // returns.
        editFirst(list, "");
        assertEquals(1, CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", text));
        editFirst(list, "Where were you at noon?");
        // A real edit replaces the text: the new text appears once and the old text is gone.
        MenuTest.await(() -> CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", "Where were you at noon?") == 1);
        assertEquals(0, CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE suggest = ?", text));
    }

    /**
     * Opens the first row's options, picks item 0 (edit), enters the text and confirms. A step, a
     * 200 ms sleep and another step give work off the main thread time to finish and reach the
     * main thread. Callers such as the empty-edit check do not poll afterwards.
     */
    private static void editFirst(RecyclerView list, String edit) throws InterruptedException {
        list.getChildAt(0).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        MenuTest.step();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText(edit);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        Thread.sleep(200);
        MenuTest.step();
    }

    /** The new location list button opens the category list. */
    @Test
    public void newLocationListOpensCategories() throws Exception {
        MenuTest.startMenu();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.newLocationListButton).performClick();
        // The button's intent targets CategoryListActivity; nothing more of that screen is
        // checked.
        assertEquals(CategoryListActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search: returns the view itself when it has the type, otherwise the first match
     * among its descendants in child order, or null if there is none. Used here to get the first
     * RecyclerView in a dialog's decor view.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
