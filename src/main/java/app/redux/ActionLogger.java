/*
 * Rx consumer that logs each action's qualified Kotlin class name at debug level under the tag
 * ACTION.
 */
package app.redux;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;


public final class ActionLogger<T> implements Consumer {
	public static final ActionLogger INSTANCE = new ActionLogger<>();

	@Override 
	public void accept(Object obj) {
		// A value that is not an Action throws ClassCastException here.
		Action action = (Action)obj;
		Timber.Tree logger = Timber.tag("ACTION");
		String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()).getQualifiedName();
		logger.d(String.valueOf(name));
	}
}
