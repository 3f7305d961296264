package app.redux;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class BehaviorRelayAcceptor extends i implements l {
	public BehaviorRelayAcceptor(u.g.a.b relay) {
		super(1, relay, u.g.a.b.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	/**
	 * Forwards each reduced state into the relay given to the constructor.
	 */
	@Override 
	public Object f(Object p0) {
		((u.g.a.b) this.b_3).f(p0);
		return Unit.INSTANCE;
	}
}
