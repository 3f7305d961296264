package app.redux;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class PublishRelayAcceptor extends i implements l<Action, Unit> {
	public PublishRelayAcceptor(com.jakewharton.rxrelay3.PublishRelay relay) {
		super(1, relay, com.jakewharton.rxrelay3.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
	}

	/**
	 * Feeds middleware-emitted actions back into the action relay.
	 */
	@Override 
	public Unit f(Action action) {
		((com.jakewharton.rxrelay3.PublishRelay) this.b_3).accept(action);
		return Unit.INSTANCE;
	}
}
