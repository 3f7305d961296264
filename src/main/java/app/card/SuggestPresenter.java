/*
 * Presenter for a SuggestView that holds the suggestions repository and rejects a null one at
 * construction. SuggestionFilter reads this presenter's view to push filtered lists.
 */
package app.card;

import app.suggest.socket.SuggestRepository;
import app.ui.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestPresenter extends BasePresenter<SuggestView> {

	public final SuggestRepository suggestsRepository;

	public SuggestPresenter(SuggestRepository suggestsRepository) {
		super();
		Intrinsics.checkNotNullParameter(suggestsRepository, "suggestsRepository");
		this.suggestsRepository = suggestsRepository;
	}
}
