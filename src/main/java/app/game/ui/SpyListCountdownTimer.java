/*
 * Countdown that drives a TimerView. Each tick updates the view's progress and remaining time. On
 * finish it builds a non-cancelable dialog listing the spies from TimerView.spyList and shows it a
 * second later, then runs the end callback, resets the view and plays the bell.
 */
package app.game.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.zentevia.spygame.ui.custom_views.TimerView;

public final class SpyListCountdownTimer extends CountDownTimer {
    public final TimerView timerView;

    @Override
    public void onFinish() {
        GameState.timerState = 1;
        final Context context = TimerView.context;
        final List<String> spyList = TimerView.spyList;
        // Each name is followed by a newline, and an empty list gives an empty message.
        String listOfSpiesString = "";
        for (String spy : spyList) {
            listOfSpiesString = listOfSpiesString + spy + "\n";
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("List of Spy");
        builder.setMessage(listOfSpiesString);
        builder.setCancelable(false);
        final DismissButtonClickListener instance = DismissButtonClickListener.INSTANCE;
        builder.setPositiveButton("Close", instance);

        final AlertDialog alertDialog = builder.create();
        // The dialog is stored before the delayed show is posted, because ShowAlertDialogTask and
        // the Close button both read GameState.alertDialog.
        GameState.alertDialog = alertDialog;

        new Handler().postDelayed(new ShowAlertDialogTask(), 1000L);

        final Function0<Unit> onEnd = this.timerView.getOnEnd();
        if (onEnd != null) {
            onEnd.invoke();
        }

        TimerView.resetTimer(this.timerView);

        final TimerView timerView = this.timerView;
        final ProgressBar progressBar = timerView.progressBar;
        TimerView.updateProgress(timerView, progressBar.getMax());
        this.timerView.bellPlayer.start();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Progress is elapsed time, which is the duration minus the time left: a duration of 60000
        // with 15000 left gives 45000.
        TimerView.updateProgress(this.timerView, this.timerView.getDuration() - (int) millisUntilFinished);
        this.timerView.remainingMs = (int) millisUntilFinished;
    }

    public SpyListCountdownTimer(final TimerView timerView, final long durationMillis, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timerView = timerView;
    }
}
