package app.categories.epics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. The returned value is only passed to Intrinsics.checkNotNullExpressionValue.
 */
public final class ActionConsumer implements Consumer {
    public final Function1 callback;

    public ActionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
