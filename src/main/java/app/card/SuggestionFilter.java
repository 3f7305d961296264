/*
 * Rx consumer that takes a list of suggestions and copies only those whose isEnabled is true into
 * a new list, keeping their order. It then gives that list to the presenter's current view and
 * leaves the incoming list unchanged.
 */
package app.card;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.game.Suggestion;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionFilter<T> implements Consumer {

	public final SuggestPresenter presenter;

	@Override
	public final void accept(Object t) {
		List suggests = (List) t;
		SuggestView view = this.presenter.getView();
		// A null list fails here with a Kotlin null-check exception before the view is called. An
		// empty list produces an empty list that is still shown.
		Intrinsics.checkNotNullExpressionValue(suggests, "suggests");
		Iterable iterable = (Iterable) suggests;
		Collection filtered = (Collection) (new ArrayList());
		Iterator iterator = iterable.iterator();

		// keep only enabled suggestions
		while (iterator.hasNext()) {
			Object element;
			if (((Suggestion) (element = iterator.next())).isEnabled()) {
				((List) filtered).add(element);
			}
		}

		List enabled = (List) filtered;
		view.showSuggestions(enabled);
	}

	public SuggestionFilter(SuggestPresenter presenter) {
		this.presenter = presenter;
	}
}
