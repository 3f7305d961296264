package app.redux;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import w.a.a.f.e.e.o0;
import w.a.a.f.e.e.r_2;
import w.a.a.f.e.e.y_2;

import kotlin.Unit;
import y.p.b.l;
import y.p.b.p;
import y.p.c.j;

/**
 * Keeps the latest state in a relay that replays its current value. Actions pass through a
 * separate relay and are reduced in order, and middleware output is fed back in as new actions.
 */
@SuppressLint("CheckResult")
public final class Store implements l {
	public final p reducer;
	public final List middlewares;
	public final u.g.a.b stateSubject;
	public final u.g.a.c<Action> actionSubject;

	public Store(p reducer, List middlewares, Object initialState) {
		j.e(reducer, "reducer");
		j.e(middlewares, "middlewares");
		j.e(initialState, "initialState");

		this.reducer = reducer;
		this.middlewares = middlewares;

		u.g.a.b stateRelay = new u.g.a.b<>(initialState);
		j.d(stateRelay, "BehaviorRelay.createDefault(initialState)");
		this.stateSubject = stateRelay;

		u.g.a.c<Action> actionRelay = new u.g.a.c<>();
		j.d(actionRelay, "PublishRelay.create()");
		this.actionSubject = actionRelay;
	}

	public Object getState() {
		Object value = stateSubject.a.get();
		// Never null, because the relay starts with initialState, which is checked non-null in the
		// constructor.
		j.c(value);
		return value;
	}

	// Read-only view of the state relay
	public io.reactivex.rxjava3.core.Observable observeStates() {
		u.g.a.b statesSubject = stateSubject;
		statesSubject.getClass();
		r_2 hiddenStates = new r_2<>(statesSubject);
		j.d(hiddenStates, "statesSubject.hide()");
		return hiddenStates;
	}

	public void dispatch(Action action) {
		j.e(action, "action");
		// Actions dispatched before subscribe has been called reach neither the reducer nor any
		// middleware.
		actionSubject.f(action);
	}

	/**
	 * Each call builds another full pipeline, so after two calls every action is reduced twice.
	 * Disposing the returned container stops the store.
	 */
	public final w.a.a.c.d subscribe() {
		w.a.a.e.d<Object> emptyConsumer = w.a.a.f.b.a.d;
		w.a.a.e.a emptyAction = w.a.a.f.b.a.c;
		w.a.a.c.b disposables = new w.a.a.c.b();
		w.a.a.c.d[] subscriptions = new w.a.a.c.d[2];
		// Every action is logged by ActionLogger before it reaches the reducer.
		io.reactivex.rxjava3.core.Observable loggedActions = actionSubject.r(w.a.a.Unit.INSTANCE.b_3).s(Action.class).i(ActionLogger.INSTANCE, emptyConsumer, emptyAction, emptyAction);
		u.g.a.b states = stateSubject;
		// Combines each action with the latest state and runs the reducer
		w.a.a.e.b reduceFunction = new w.a.a.e.b() {
			@Override
			public Object apply(Object actionValue, Object state) {
				Action action = (Action) actionValue;
				j.d(state, "state");
				j.d(action, "action");
				return reducer.c(state, action);
			}
		};
		Objects.requireNonNull(states, "other is null");
		o0 reducedStates = new o0<>(loggedActions, reduceFunction, states);
		w.a.a.e.f identity = w.a.a.f.b.a.a_4;
		io.reactivex.rxjava3.core.Observable updates = new w.a.a.f.e.e.f<>(reducedStates, identity, w.a.a.f.b.b.a);
		BehaviorRelayAcceptor behaviorRelayAcceptor = new BehaviorRelayAcceptor(stateSubject);
		LambdaConsumer lambdaConsumer = new LambdaConsumer(behaviorRelayAcceptor);
		ReduxActionsErrorHandler actionsErrorHandler = new ReduxActionsErrorHandler(timber.log.Timber.tag("ReduxActions"));
		// Each reduced state goes back into the state relay, so the next action is reduced against
		// it. Errors are only logged.
		w.a.a.c.d act = updates.w(lambdaConsumer, new LambdaConsumer(actionsErrorHandler), emptyAction);
		int index = 0;
		subscriptions[0] = act;
		Iterable middlewareList = middlewares;
		ArrayList arrayList = new ArrayList<>(w.a.a.j.a.n(middlewareList, 10));
		// Each middleware gets read-only views of the actions and states, so it cannot push into
		// either relay directly.
		for (Middleware middleware : (Iterable<Middleware>) middlewareList) {
			u.g.a.c<Action> actions = actionSubject;
			actions.getClass();
			r_2 observable = new r_2<>(actions);
			j.d(observable, "actionsSubject.hide()");
			io.reactivex.rxjava3.core.Observable middlewareActions = middleware.process(observable, observeStates());
			ReduxMiddlewareErrorHandler middlewareErrorHandler = new ReduxMiddlewareErrorHandler(timber.log.Timber.tag("ReduxMiddleware"));
			io.reactivex.rxjava3.core.Observable loggedMiddlewareActions = middlewareActions.i(emptyConsumer, new FunctionConsumer(middlewareErrorHandler), emptyAction, emptyAction);
			// A failing middleware falls back to an empty stream
			io.reactivex.rxjava3.core.Observable empty = w.a.a.f.e.e.j.a;
			w.a.a.f.b.a.j resumeFunction = new w.a.a.f.b.a.j<>(empty);
			arrayList.add(new y_2(loggedMiddlewareActions, resumeFunction));
		}
		// Merged middleware output is re-published as actions, so those actions are reduced and
		// seen again by every middleware.
		io.reactivex.rxjava3.core.Observable mergedActions = io.reactivex.rxjava3.core.Observable.p(arrayList);
		PublishRelayAcceptor publishRelayAcceptor = new PublishRelayAcceptor(actionSubject);
		LambdaConsumer publishConsumer = new LambdaConsumer(publishRelayAcceptor);
		ReduxStateErrorHandler stateErrorHandler = new ReduxStateErrorHandler(timber.log.Timber.tag("ReduxMiddleware"));
		subscriptions[1] = mergedActions.w(publishConsumer, new LambdaConsumer(stateErrorHandler), emptyAction);
		// Adds both subscriptions to the container, or disposes them if it is already disposed
		if (!disposables.b) {
			synchronized (disposables) {
				if (!disposables.b) {
					w.a.a.f.j.f<w.a.a.c.d> set = disposables.a;
					if (set == null) {
						set = new w.a.a.f.j.f<>(3, 0.75F);
						disposables.a = set;
					}
					int length = subscriptions.length;
					while (index < length) {
						w.a.a.c.d subscription = subscriptions[index];
						Objects.requireNonNull(subscription, "A Disposable in the disposables array is null");
						set.a(subscription);
						index++;
					}
					return disposables;
				}
			}
		}
		// Reached only if the container was already disposed, in which case both subscriptions are
		// disposed at once.
		int remaining = subscriptions.length;
		while (index < remaining) {
			subscriptions[index].e();
			index++;
		}
		return disposables;
	}

	/**
	 * Lets the store be used as a function. The argument is cast to Action, so any other type
	 * throws ClassCastException.
	 */
	@Override 
	public Object f(Object obj) {
		dispatch((Action) obj);
		return Unit.INSTANCE;
	}
}
