package app.categories.epics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Forwards each Throwable to the logger it was built with and always returns Unit.INSTANCE.
 */
public final class CategoryErrorLogger extends FunctionReferenceImpl implements Function1 {
    public CategoryErrorLogger(Timber.Tree logger) {
        super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((Timber.Tree) receiver).e(p1);
        return Unit.INSTANCE;
    }
}
