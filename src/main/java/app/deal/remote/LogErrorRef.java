package app.deal.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Same behaviour as ErrorLogReference. The logger passed to super is read back as receiver.
 */
public final class LogErrorRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((Timber.Tree) this.receiver).e(p1);
        return Unit.INSTANCE;
    }


    public LogErrorRef(Timber.Tree logger) {
        super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
