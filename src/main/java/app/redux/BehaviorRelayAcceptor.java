/*
 * Function wrapper around a BehaviorRelay's accept method: invoke pushes its argument into the
 * relay and returns Unit. The store uses it to publish each reduced state.
 */
package app.redux;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BehaviorRelayAcceptor extends FunctionReferenceImpl implements Function1 {
	public BehaviorRelayAcceptor(com.jakewharton.rxrelay3.BehaviorRelay relay) {
		super(1, relay, com.jakewharton.rxrelay3.BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	@Override 
	public Object invoke(Object p0) {
		((com.jakewharton.rxrelay3.BehaviorRelay) this.receiver).accept(p0);
		return Unit.INSTANCE;
	}
}
