package app.redux;

import y.p.c.u_2;

/**
 * Logs the class name of each dispatched action under the ACTION tag.
 */
public final class ActionLogger<T> implements w.a.a.e.d {
	public static final ActionLogger INSTANCE = new ActionLogger<>();

	@Override 
	public void f(Object obj) {
		Action action = (Action)obj;
		timber.log.Timber.Tree logger = timber.log.Timber.tag("ACTION");
		Class actionClass = ((y.p.c.d) u_2.a(action.getClass())).a_4;
		// Qualified Kotlin name of the action class; null for anonymous and local classes
		String name = null;
		if (!actionClass.isAnonymousClass() && !actionClass.isLocalClass()) {
			if (actionClass.isArray()) {
				Class componentType = actionClass.getComponentType();
				if (componentType.isPrimitive()) {
					// A primitive component type is looked up by name and gets "Array" appended.
					// Any other array is logged as kotlin.Array.
					String componentName = y.p.c.d.e_3.get(componentType.getName());
					if (componentName != null) {
						name = u.b.b.a.a.n(componentName, "Array");
					}
				}
				if (name == null) {
					name = "kotlin.Array";
				}
			} else {
				name = y.p.c.d.e_3.get(actionClass.getName());
				if (name == null) {
					name = actionClass.getCanonicalName();
				}
			}
		}
		// String.valueOf logs the text "null" for anonymous and local action classes.
		logger.a(String.valueOf(name));
	}
}
