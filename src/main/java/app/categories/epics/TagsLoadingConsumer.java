/*
 * Adapts a Kotlin Function1 to an RxJava Consumer; CategoriesStateMapper uses it to pass stream
 * errors to a logger, and a null return throws.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagsLoadingConsumer implements Consumer {
    public final Function1 callback;

    public TagsLoadingConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
