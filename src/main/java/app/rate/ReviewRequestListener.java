package app.rate;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import u.e.b.g.a.g.g;
import u.e.b.g.a.g.r_2;

import y.p.c.j;

public final class ReviewRequestListener<ResultT> implements u.e.b.g.a.g.a<ReviewInfo> {
    public final RateAppPrompt outer;
    public final u.e.b.g.a.e.b.a manager;


    @Override
    public final void a(r_2<ReviewInfo> request) {
        j.d(request, "request");
        // When the request fails, the error is only logged under "InAppReview". Nothing is marked
        // rated, so the prompt can come back.
        if (request.f()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.e();
            u.e.b.g.a.e.b.a manager = this.manager;
            Activity activity = this.outer.activity;
            r_2 flow;
            // This is an identity check. Only the exact ReviewInfo stored on manager.b gives a
            // completed task; any other object gives a task failed with a review exception.
            if (reviewInfo != manager.b) {
                u.e.b.g.a.e.b.b reviewException = new u.e.b.g.a.e.b.b();
                flow = new r_2();
                flow.b(reviewException);
            } else {
                flow = u.e.b.f.u.d.a((Object) null);
            }

            r_2 task = flow;
            ReviewCompleteListener listener = new ReviewCompleteListener<>(this);
            Executor executor = u.e.b.g.a.g.e.a;
            u.e.b.g.a.g.a onComplete = listener;
            // The completion listener is attached before c() is called on the task.
            task.b.a(new g(executor, onComplete));
            task.c();
        } else {
            Throwable error = request.d();
            timber.log.Timber.tag("InAppReview").e(error);
        }
    }

    public ReviewRequestListener(RateAppPrompt prompt, u.e.b.g.a.e.b.a manager) {
        this.outer = prompt;
        this.manager = manager;
    }
}
