package app.redux;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class PublishRelayAcceptor extends i implements l<Action, Unit> {
	public PublishRelayAcceptor(u.g.a.c relay) {
		super(1, relay, u.g.a.c.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	/**
	 * Feeds middleware-emitted actions back into the action relay.
	 */
	@Override 
	public Unit f(Action action) {
		((u.g.a.c) this.b_3).f(action);
		return Unit.INSTANCE;
	}
}
