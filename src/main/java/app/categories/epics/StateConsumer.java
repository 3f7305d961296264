/*
 * Adapts a Kotlin Function1 to an RxJava Consumer for TagsEpic's doOnError calls; accept invokes
 * the callback and throws if it returns null.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer implements Consumer {
    public final Function1 callback;

    public StateConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
