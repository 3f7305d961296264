/*
 * Models the tag list's load state as three variants carried through the store as actions: idle
 * and empty singletons, and a loaded variant that holds the tags. The base class holds no data, so
 * consumers switch on type.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import app.ui.model.item.UiCategoryTag;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TagsState implements Action {

    public static final class EmptyTags extends TagsState {
        public static final EmptyTags INSTANCE = new EmptyTags();

        public EmptyTags() {
            super(null);
        }
    }

    public static final class LoadedTags extends TagsState {
        public final List<UiCategoryTag> tags;

        /**
         * Rejects a null list and keeps the given reference.
         */
        public LoadedTags(List<UiCategoryTag> tags) {
            super(null);
            Intrinsics.checkNotNullParameter(tags, "tags");
            this.tags = tags;
        }
    }

    public TagsState() {
    }

    public TagsState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class IdleTags extends TagsState {
        public static final IdleTags INSTANCE = new IdleTags();

        public IdleTags() {
            super(null);
        }
    }
}
