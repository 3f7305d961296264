/*
 * Function reference bound to a Timber tree. It forwards a Throwable to the tree's e method and
 * returns Unit, so the logger can be passed as a one-argument Kotlin function.
 */
package app.creategame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ErrorLogReference extends FunctionReferenceImpl implements Function1 {
    public ErrorLogReference(Timber.Tree receiver) {
        super(1, receiver, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((Timber.Tree) receiver).e(p1);
        return Unit.INSTANCE;
    }
}
