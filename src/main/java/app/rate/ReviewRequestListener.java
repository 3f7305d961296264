/*
 * Second step of the in-app review. When the review-info request completes successfully, its
 * result launches the review flow on the prompt's activity, and a ReviewCompleteListener handles
 * the end of that flow. A failed request is logged through Timber under the "InAppReview" tag and
 * no review is shown.
 */
package app.rate;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ReviewRequestListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final RateAppPrompt outer;
    public final com.google.android.play.core.review.ReviewManager manager;


    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // getResult is read only after isSuccessful, because Task.getResult throws when the task
        // failed.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            com.google.android.play.core.review.ReviewManager manager = this.manager;
            Activity activity = this.outer.activity;
            ReviewCompleteListener listener = new ReviewCompleteListener<>(this);
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(listener);
        } else {
            Throwable error = request.getException();
            Timber.tag("InAppReview").e(error);
        }
    }

    public ReviewRequestListener(RateAppPrompt prompt, com.google.android.play.core.review.ReviewManager manager) {
        this.outer = prompt;
        this.manager = manager;
    }
}
