package app.creategame;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference that forwards each error to the receiver given at construction.
 */
public final class ErrorLogReference extends FunctionReferenceImpl implements Function1 {
    public ErrorLogReference(timber.log.Timber.Tree receiver) {
        super(1, receiver, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((timber.log.Timber.Tree) receiver).e(p1);
        return kotlin.Unit.INSTANCE;
    }
}
