/*
 * Wraps a Timber tree's e(Throwable) as a one-argument Kotlin function, so error callbacks log the
 * throwable and return Unit.
 */
package app.db.populate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ThrowableConsumer extends FunctionReferenceImpl implements Function1 {
    public ThrowableConsumer(Timber.Tree errorLogger) {
        super(1, errorLogger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails here with ClassCastException.
        Throwable throwable = (Throwable) obj;
        ((Timber.Tree) this.receiver).e(throwable);
        return Unit.INSTANCE;
    }
}
