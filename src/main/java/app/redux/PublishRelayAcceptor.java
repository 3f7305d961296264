/*
 * One-argument function that casts its input to Action and pushes it into a PublishRelay,
 * returning Unit. A non-Action input throws ClassCastException. The store uses it to feed
 * middleware output back in as actions.
 */
package app.redux;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublishRelayAcceptor extends FunctionReferenceImpl implements Function1 {
	public PublishRelayAcceptor(com.jakewharton.rxrelay3.PublishRelay relay) {
		super(1, relay, com.jakewharton.rxrelay3.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	@Override 
	public Object invoke(Object o) {
		Action action = (Action) o;
		((com.jakewharton.rxrelay3.PublishRelay) this.receiver).accept(action);
		return Unit.INSTANCE;
	}
}
