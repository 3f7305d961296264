package app.redux;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class BehaviorRelayAcceptor extends i implements l {
	public BehaviorRelayAcceptor(com.jakewharton.rxrelay3.BehaviorRelay relay) {
		super(1, relay, com.jakewharton.rxrelay3.BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	/**
	 * Forwards each reduced state into the relay given to the constructor.
	 */
	@Override 
	public Object f(Object p0) {
		((com.jakewharton.rxrelay3.BehaviorRelay) this.b_3).accept(p0);
		return Unit.INSTANCE;
	}
}
