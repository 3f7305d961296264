package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import app.news.NewsStore;
import standin.StandInServer;
import xyz.zentevia.spygame.ui.about.AboutActivity;
import xyz.zentevia.spygame.ui.dealremote.RemoteDealActivity;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;
import xyz.zentevia.spygame.ui.main.MainActivity;
import xyz.zentevia.spygame.ui.rules.RulesActivity;
import xyz.zentevia.spygame.ui.settings.SettingsActivity;
import xyz.zentevia.spygame.ui.splash.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void pauseFrames() {
        // The news bell wiggles until tapped; paused frames keep the looper from chasing it forever.
        ShadowChoreographer.setPaused(true);
    }

    /** The server's config wins and is cached; within the hour the next start reads the cache, not the server, but for the first start after an update. */
    @Test
    public void remoteConfigIsCachedForAnHour() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            startMenu().destroy();
            // The bundled config says false, the server's true.
            assertTrue(ConfigHolder.config.getInviteFriendEnabled());
            assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "config.json").exists());
            startMenu().destroy();
            assertEquals(1, server.requests.stream().filter("backend.example /config"::equals).count());
            // After an update the first start fetches anew; the next one reads the cache again.
            Context app = RuntimeEnvironment.getApplication();
            PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            info.lastUpdateTime = info.firstInstallTime + 1;
            startMenu().destroy();
            startMenu().destroy();
            assertEquals(2, server.requests.stream().filter("backend.example /config"::equals).count());
        }
    }

    /** With the server down and no cache, the bundled config still brings the buttons in. */
    @Test
    public void bundledConfigWhenServerIsDown() throws Exception {
        startMenu().destroy();
        assertFalse(ConfigHolder.config.getInviteFriendEnabled());
    }

    /** Unread news wiggles the bell at full opacity; a tap shows it and marks it read, so the next start dims the bell. */
    @Test
    public void newsBellShowsTheLatestNews() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            ActivityController<MainActivity> main = startMenu();
            View bell = main.get().findViewById(R.id.notificationButton);
            await(() -> bell.getVisibility() == View.VISIBLE);
            assertEquals(1f, bell.getAlpha(), 0f);
            bell.performClick();
            step();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("New categories are ready to download.", ((TextView) dialog.findViewById(R.id.newsView)).getText().toString());
            assertEquals("01.12.2026", ((TextView) dialog.findViewById(R.id.dateTimeView)).getText().toString());
            assertEquals("2026-12-01T10:00:00.000Z", NewsStore.preferences.getString("last-viewed-news-datetime-en", null));
            main.destroy();
            View again = startMenu().get().findViewById(R.id.notificationButton);
            await(() -> again.getVisibility() == View.VISIBLE);
            assertEquals(0.3f, again.getAlpha(), 0f);
        }
    }

    /** The game-code dialog opens the online deal with the typed code. */
    @Test
    public void gameCodeOpensRemoteDeal() throws Exception {
        MainActivity main = startMenu().get();
        main.findViewById(R.id.connectToGameButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("4321");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteDealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4321", next.getStringExtra("game_code"));
    }

    /** Each button opens its screen, the tutorial in its replay mode; About opens from the toolbar once a config is loaded. */
    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        MainActivity main = startMenu().get();
        int[] buttons = {R.id.createGameButton, R.id.settingsButton, R.id.rulesButton, R.id.tutorialButton};
        Class<?>[] screens = {CreateGameActivity.class, SettingsActivity.class, RulesActivity.class, TutorialActivity.class};
        Intent next = null;
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertEquals(1, next.getIntExtra("viewMode", 0));
        Shadows.shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The 70th call shows the rate dialog; "later" starts the count again and "no thanks" stops the offers. */
    @Test
    public void ratePromptAtItsThreshold() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_rate_app", Context.MODE_PRIVATE);
        prefs.edit().putInt("call_count", 70).commit();
        MainActivity main = startMenu().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.later), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        step();
        assertEquals(0, prefs.getInt("call_count", -1));
        prefs.edit().putInt("call_count", 70).commit();
        startMenu();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        step();
        assertTrue(prefs.getBoolean("dont_offer", false));
        startMenu();
        assertEquals(71, prefs.getInt("call_count", 0));
    }

    /** An opened screen is followed by the interstitial with the configured chance. */
    @Test
    public void interstitialFollowsWithItsChance() throws Exception {
        MainActivity main = startMenu().get();
        boolean[] shown = {false};
        main.googleAd.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        main.adChance = 0;
        main.findViewById(R.id.settingsButton).performClick();
        step();
        assertFalse(shown[0]);
        main.adChance = 1;
        main.findViewById(R.id.createGameButton).performClick();
        step();
        assertTrue(shown[0]);
    }

    /** Starts the main menu and idles until its buttons have faded in, that is until a config was read. */
    static ActivityController<MainActivity> startMenu() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View buttons = main.get().findViewById(R.id.buttonContainer);
        await(() -> buttons.getAlpha() == 1f);
        return main;
    }

    /**
     * Runs the main looper 100 ms on. Frames are paused and run only as the clock moves, and a
     * pending layout holds back the messages queued behind it until a frame has run.
     */
    static void step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper in bounded steps until the condition holds, for up to thirty seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A new database is filled off the main thread: waits until the bundled suggestions, written last, are in. */
    static void awaitSeed() throws InterruptedException {
        await(() -> {
            try {
                return CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE language = ?", "en") > 0;
            } catch (SQLiteException notYetCreated) {
                return false;
            }
        });
    }
}
