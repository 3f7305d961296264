/*
 * Function that logs a Throwable at error level on the given Timber tree. The store uses it as the
 * error callback of the merged middleware subscription.
 */
package app.redux;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ReduxStateErrorHandler extends FunctionReferenceImpl implements Function1 {
	public ReduxStateErrorHandler(Timber.Tree logger) {
		super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
	}

	@Override 
	public Object invoke(Object o) {
		Throwable error = (Throwable) o;
		((Timber.Tree) this.receiver).e(error);
		return Unit.INSTANCE;
	}
}
