/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept invokes the callback and throws if it
 * returns null, so a logger that returns Unit passes.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryErrorConsumer implements Consumer {
    public final Function1 callback;

    public CategoryErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
