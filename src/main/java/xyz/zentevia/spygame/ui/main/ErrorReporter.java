/*
 * Wraps a Timber tree as a Kotlin one-argument function, so an Rx subscriber can log each error
 * through tree.e(Throwable) and return Unit.
 */
package xyz.zentevia.spygame.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorReporter extends FunctionReferenceImpl implements Function1 {
    public ErrorReporter(Timber.Tree tree) {
        super(1, tree, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ((Timber.Tree) this.receiver).e(th);
        return Unit.INSTANCE;
    }
}
