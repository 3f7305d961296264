/*
 * Keeps state in a relay and advances it by running a reducer on each dispatched action, while
 * middlewares turn actions into further actions. dispatch only feeds the action relay; nothing is
 * reduced until subscribe connects the reducer and every middleware. Middleware output re-enters
 * the action relay, and disposing subscribe's result stops both paths.
 */
package app.redux;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@SuppressLint("CheckResult")
public final class Store<S> implements Function1 {
	public final Function2 reducer;
	public final List middlewares;
	/**
	 * Always holds a value, starting with initialState, so getState never sees it empty.
	 */
	public final BehaviorRelay stateSubject;
	/**
	 * Does not replay, so actions dispatched before subscribe runs, or after its result is
	 * disposed, are lost.
	 */
	public final PublishRelay<Action> actionSubject;

	public Store(Function2 reducer, List middlewares, Object initialState) {
		Intrinsics.checkNotNullParameter(reducer, "reducer");
		Intrinsics.checkNotNullParameter(middlewares, "middlewares");
		Intrinsics.checkNotNullParameter(initialState, "initialState");

		this.reducer = reducer;
		this.middlewares = middlewares;

		BehaviorRelay stateRelay = BehaviorRelay.createDefault(initialState);
		Intrinsics.checkNotNullExpressionValue(stateRelay, "BehaviorRelay.createDefault(initialState)");
		this.stateSubject = stateRelay;

		PublishRelay<Action> actionRelay = PublishRelay.create();
		Intrinsics.checkNotNullExpressionValue(actionRelay, "PublishRelay.create()");
		this.actionSubject = actionRelay;
	}

	/**
	 * Reduction runs on the computation scheduler, so a call right after dispatch may still return
	 * the previous state.
	 */
	public S getState() {
		Object value = stateSubject.getValue();
		Intrinsics.checkNotNull(value);
		return (S) value;
	}

	// Read-only view of the state relay
	public Observable<S> getStates() {
		BehaviorRelay statesSubject = stateSubject;
		Observable hiddenStates = statesSubject.hide();
		Intrinsics.checkNotNullExpressionValue(hiddenStates, "statesSubject.hide()");
		return hiddenStates;
	}

	public void dispatch(Action action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// Returns at once; middleware streams see the action on this thread, while reduction
		// happens later.
		actionSubject.accept(action);
	}

	public final io.reactivex.rxjava3.disposables.Disposable subscribe() {
		io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
		io.reactivex.rxjava3.disposables.Disposable[] subscriptions = new io.reactivex.rxjava3.disposables.Disposable[2];
		// observeOn reduces one action at a time in arrival order; ofType drops anything that is
		// not an Action.
		Observable loggedActions = actionSubject.observeOn(Schedulers.computation()).ofType(Action.class).doOnNext(ActionLogger.INSTANCE);
		BehaviorRelay states = stateSubject;
		// Combines each action with the latest state and runs the reducer
		io.reactivex.rxjava3.functions.BiFunction reduceFunction = new io.reactivex.rxjava3.functions.BiFunction() {
			@Override
			public Object apply(Object actionValue, Object state) {
				Action action = (Action) actionValue;
				Intrinsics.checkNotNullExpressionValue(state, "state");
				Intrinsics.checkNotNullExpressionValue(action, "action");
				return reducer.invoke(state, action);
			}
		};
		Objects.requireNonNull(states, "other is null");
		// withLatestFrom pairs each action with the current state, which always exists.
		// distinctUntilChanged then drops a result equal to the previous one, for example when an
		// ignored action returns the same state.
		Observable updates = loggedActions.withLatestFrom(states, reduceFunction).distinctUntilChanged();
		BehaviorRelayAcceptor behaviorRelayAcceptor = new BehaviorRelayAcceptor(stateSubject);
		LambdaConsumer lambdaConsumer = new LambdaConsumer(behaviorRelayAcceptor);
		ReduxActionsErrorHandler actionsErrorHandler = new ReduxActionsErrorHandler(Timber.tag("ReduxActions"));
		// Each new state is written back to the state relay, where the next action reads it; a
		// reducer exception ends this subscription after logging.
		io.reactivex.rxjava3.disposables.Disposable act = updates.subscribe(lambdaConsumer, new LambdaConsumer(actionsErrorHandler));
		subscriptions[0] = act;
		Iterable middlewareList = middlewares;
		ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(middlewareList, 10));
		for (Middleware middleware : (Iterable<Middleware>) middlewareList) {
			PublishRelay<Action> actions = actionSubject;
			Observable observable = actions.hide();
			Intrinsics.checkNotNullExpressionValue(observable, "actionsSubject.hide()");
			// Middlewares get read-only views, so they can emit actions only through their
			// returned stream.
			Observable middlewareActions = middleware.process(observable, getStates());
			ReduxMiddlewareErrorHandler middlewareErrorHandler = new ReduxMiddlewareErrorHandler(Timber.tag("ReduxMiddleware"));
			Observable loggedMiddlewareActions = middlewareActions.doOnError(new FunctionConsumer(middlewareErrorHandler));
			// A failing middleware falls back to an empty stream
			arrayList.add(loggedMiddlewareActions.onErrorResumeWith(Observable.empty()));
		}
		// With no middlewares this merge completes at once, and only the reducer subscription
		// stays active.
		Observable mergedActions = Observable.merge(arrayList);
		PublishRelayAcceptor publishRelayAcceptor = new PublishRelayAcceptor(actionSubject);
		LambdaConsumer publishConsumer = new LambdaConsumer(publishRelayAcceptor);
		ReduxStateErrorHandler stateErrorHandler = new ReduxStateErrorHandler(Timber.tag("ReduxMiddleware"));
		// Merged output reaches the reducer and every middleware again, including the middleware
		// that emitted it.
		subscriptions[1] = mergedActions.subscribe(publishConsumer, new LambdaConsumer(stateErrorHandler));
		// Adds both subscriptions to the container, or disposes them if it is already disposed
		disposables.addAll(subscriptions);
		return disposables;
	}
	@Override 
	public Object invoke(Object obj) {
		dispatch((Action) obj);
		return Unit.INSTANCE;
	}
}
