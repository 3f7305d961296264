package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogErrorFunction extends FunctionReferenceImpl implements Function1 {
    public LogErrorFunction(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Passes the error to the logger given to the constructor.
     */
    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ((timber.log.Timber.Tree) receiver).e(error);
        return kotlin.Unit.INSTANCE;
    }
}
