/*
 * A Kotlin function reference to Timber.Tree.e(Throwable): invoke casts its argument to Throwable,
 * logs it on the Tree held as receiver and returns Unit.
 */
package app.categories.epics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class CategoryCreateErrorLogger extends FunctionReferenceImpl implements Function1 {
    public CategoryCreateErrorLogger(Timber.Tree logger) {
        super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);

    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((Timber.Tree) receiver).e(p1);
        return Unit.INSTANCE;
    }
}
