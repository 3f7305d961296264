/*
 * Drives the buttons of a TimerView: variant 0 starts or pauses the countdown, variant 1 resets
 * it, and variant 2 toggles the bell's sound. Any other value throws a NullPointerException. Every
 * action reads and writes the view's own fields, so the view holds all timer state and this class
 * holds none.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.game.ui.SpyListCountdownTimer;
import app.ui.dialog.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.TimerView;

public final class TimerClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TimerView timerView = (TimerView) this.owner;
                // A running timer is only paused here; everything below is the start path.
                if (timerView.running) {
                    timerView.pause();
                    return;
                }
                ProgressBar progressBar = timerView.progressBar;
                if (progressBar != null) {
                    progressBar.setMax(timerView.durationMs);
                    // A new countdown is built on each start and seeded with remainingMs, not
                    // durationMs. With durationMs 60000 and remainingMs 25000, the bar's maximum
                    // is 60000 while the timer begins from 25000.
                    timerView.countDownTimer = new SpyListCountdownTimer(timerView, 1000L, timerView.remainingMs, 1000L);
                    timerView.countDownTimer.start();
                    ImageButton imageButton = timerView.startPauseButton;
                    if (imageButton != null) {
                        imageButton.setImageResource(R.drawable.icon_pause);
                        // running becomes true only once the button is found and shows the pause
                        // icon.
                        timerView.running = true;
                        return;
                    }
                    // A null lateinit field throws UninitializedPropertyAccessException naming it.
                    Intrinsics.throwUninitializedPropertyAccessException("startpauseButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            case 1:
                TimerView.reset((TimerView) this.owner);
                return;
            case 2:
                TimerView timerView3 = (TimerView) this.owner;
                // The two branches mirror each other; muted is flipped last, after the icon,
                // volume and toast are updated.
                if (timerView3.muted) {
                    ImageButton muteButton = timerView3.muteButton;
                    if (muteButton != null) {
                        muteButton.setImageResource(R.drawable.icon_speaker);
                        timerView3.bellPlayer.setVolume(1.0f, 1.0f);
                        Context context = timerView3.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        UiExtensionsKt.showToast(context, R.string.ring_on);
                        timerView3.muted = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("muteButton");
                    throw null;
                }
                ImageButton muteButton = timerView3.muteButton;
                if (muteButton != null) {
                    muteButton.setImageResource(R.drawable.icon_mute);
                    // Zero volume silences the bell without stopping or releasing the player.
                    timerView3.bellPlayer.setVolume(0.0f, 0.0f);
                    Context context = timerView3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    UiExtensionsKt.showToast(context, R.string.ring_off);
                    timerView3.muted = true;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("muteButton");
                throw null;
            default:
                throw null;
        }
    }

    public TimerClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
