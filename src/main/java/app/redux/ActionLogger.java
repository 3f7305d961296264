package app.redux;


/**
 * Logs the class name of each dispatched action under the ACTION tag.
 */
public final class ActionLogger<T> implements w.a.a.e.d {
	public static final ActionLogger INSTANCE = new ActionLogger<>();

	@Override 
	public void f(Object obj) {
		Action action = (Action)obj;
		timber.log.Timber.Tree logger = timber.log.Timber.tag("ACTION");
		String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(action.getClass()).getQualifiedName();
		logger.d(String.valueOf(name));
	}
}
