package app.redux;

import io.reactivex.rxjava3.functions.Consumer;


/**
 * Logs the class name of each dispatched action under the ACTION tag.
 */
public final class ActionLogger<T> implements Consumer {
	public static final ActionLogger INSTANCE = new ActionLogger<>();

	@Override 
	public void accept(Object obj) {
		Action action = (Action)obj;
		timber.log.Timber.Tree logger = timber.log.Timber.tag("ACTION");
		String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()).getQualifiedName();
		logger.d(String.valueOf(name));
	}
}
