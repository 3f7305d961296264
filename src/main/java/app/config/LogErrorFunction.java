/*
 * Kotlin function reference to Timber.Tree.e(Throwable), bound to one tree. invoke casts its
 * argument to a Throwable, logs it and returns Unit, so wrapping it in FunctionConsumer lets it
 * serve as an error handler.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class LogErrorFunction extends FunctionReferenceImpl implements Function1 {
    public LogErrorFunction(Timber.Tree logger) {
        // Arity 1, with the given tree stored as the bound receiver that invoke calls.
        super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ((Timber.Tree) receiver).e(error);
        return Unit.INSTANCE;
    }
}
