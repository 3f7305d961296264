/*
 * Logs each throwable through the bound Timber tree's e method and returns Unit.INSTANCE, so it
 * can be passed wherever a Kotlin one-argument function is expected.
 */
package app.categories.epics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class LocationIdsErrorLogger extends FunctionReferenceImpl implements Function1 {
    public LocationIdsErrorLogger(Timber.Tree tree) {
        super(1, tree, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ((Timber.Tree) receiver).e(th);
        return Unit.INSTANCE;
    }
}
