/*
 * Starts loading invite information when the invite button is tapped. The click first puts the
 * owner's activity into a loading state, then runs the callable built from the presenter off the
 * main thread and delivers its result back on the main thread. Success goes to InviteInfoCallback
 * and failure to InviteErrorCallback. The subscription is registered with the presenter through
 * addDisposable.
 */
package app.invites;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;

import io.reactivex.rxjava3.core.Single;

import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {

    public final InviteFriendActivityScope owner;

    public InviteClickListener(final InviteFriendActivityScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Button btn = (Button) owner.activity.findCachedView(R.id.inviteFriendButton);
        Intrinsics.checkNotNullExpressionValue(btn, "inviteFriendButton");
        // Disabling the button keeps repeated taps from starting more loads while it stays
        // disabled.
        btn.setEnabled(false);

        btn = (Button) owner.activity.findCachedView(R.id.inviteFriendButton);
        Intrinsics.checkNotNullExpressionValue(btn, "inviteFriendButton");
        btn.setText("");

        View progress = (ProgressBar) owner.activity.findCachedView(R.id.inviteInfoProgress);
        Intrinsics.checkNotNullExpressionValue(progress, "inviteInfoProgress");
        progress.setVisibility(View.VISIBLE);

        final InviteFriendPresenter presenter = owner.activity.getPresenter();
        Objects.requireNonNull(presenter);
        // The callable runs on the io scheduler; observeOn makes both callbacks run on the main
        // thread, where they change views.
        Single single = Single.fromCallable(new InvitesInfoCall(presenter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  …dSchedulers.mainThread())");
        presenter.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new InviteErrorCallback(presenter), new InviteInfoCallback(presenter)));
    }
}
