/*
 * Kotlin function reference to Timber.Tree.e(Throwable), bound to the tree passed in. It is the
 * onError handler that logs a failed create-game pick.
 */
package app.creategame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class CreateGameErrorLogReference extends FunctionReferenceImpl implements Function1 {
    public CreateGameErrorLogReference(Timber.Tree receiver) {
        // Arity 1 and the JVM descriptor record which method this reference targets.
        super(1, receiver, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        ((Timber.Tree) receiver).e(p1);
        return Unit.INSTANCE;
    }
}
