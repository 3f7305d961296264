/*
 * Immutable state for the category screen, in two variants: RemoteState wraps a RemoteEntry and
 * UserState wraps a LocalEntry, each with error and loading flags. copyWith picks the variant from
 * the runtime type of the category it is given, so replacing the category can switch a state from
 * one variant to the other. Equality and hashing cover all three fields, so two states are equal
 * only if they are the same variant with an equal category and equal flags.
 */
package app.categories.animation;

import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiEntryBase.LocalEntry;
import app.ui.model.item.UiEntryBase.RemoteEntry;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryState {

    public abstract boolean isError();

    public abstract boolean isLoading();

    public abstract UiEntryBase getCategory();

    public static final class RemoteState extends CategoryState {
        /**
         * Never null; the constructor rejects null.
         */
        public final RemoteEntry category;

        public final boolean isError;
        public final boolean isLoading;

        public RemoteState(RemoteEntry category, boolean isError, boolean isLoading) {
            super();
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.isError = isError;
            this.isLoading = isLoading;
        }

        @Override
        public boolean isError() {
            return isError;
        }

        @Override
        public boolean isLoading() {
            return isLoading;
        }

        @Override
        public UiEntryBase getCategory() {
            return category;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first. Otherwise only another RemoteState can be equal, so a
            // RemoteState and a UserState with the same fields never match.
            if (this != other) {
                if (other instanceof RemoteState) {
                    RemoteState that = (RemoteState) other;
                    if (Intrinsics.areEqual(category, that.category)) {
                        if (isError == that.isError) {
                            if (isLoading == that.isLoading) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            RemoteEntry entry = category;
            // Combines the fields as (31 x hash(category) + errorBit) x 31 + loadingBit. For a
            // category hash of 10, isError true and isLoading false, that gives (310 + 1) x 31 =
            // 9641.
            int result = (entry != null ? entry.hashCode() : 0) * 31;
            int errorBit = isError ? 1 : 0;
            result = (result + errorBit) * 31;
            return result + (isLoading ? 1 : 0);
        }

        @Override
        public String toString() {
            // Labels the variant Remote here and User in UserState, not by the class names.
            return "Remote(category=" + category + ", isError=" + isError + ", isLoading=" + isLoading + ")";
        }
    }

    public static final class UserState extends CategoryState {

        public final LocalEntry category;

        public final boolean isError;
        public final boolean isLoading;

        @Override
        public boolean isError() {
            return isError;
        }

        @Override
        public boolean isLoading() {
            return isLoading;
        }

        @Override
        public UiEntryBase getCategory() {
            return category;
        }

        public UserState(LocalEntry category, boolean isError, boolean isLoading) {
            super();
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.isError = isError;
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserState) {
                    UserState that = (UserState) other;
                    if (Intrinsics.areEqual(category, that.category)) {
                        if (isError == that.isError) {
                            if (isLoading == that.isLoading) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            LocalEntry entry = category;
            int result = (entry != null ? entry.hashCode() : 0) * 31;
            int errorBit = isError ? 1 : 0;
            // Same formula as RemoteState.hashCode, so a UserState and a RemoteState with equal
            // fields hash alike even though they are never equal.
            result = (result + errorBit) * 31;
            return result + (isLoading ? 1 : 0);
        }

        @Override
        public String toString() {
            return "User(category=" + category + ", isError=" + isError + ", isLoading=" + isLoading + ")";
        }
    }

    public CategoryState() {
    }

    /**
     * The result depends only on the arguments; this state's own fields are not read. A category
     * that is neither a LocalEntry nor a RemoteEntry throws NoWhenBranchMatchedException.
     */
    public final CategoryState copyWith(UiEntryBase category, boolean isError, boolean isLoading) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof LocalEntry) return new UserState((LocalEntry) category, isError, isLoading);
        if (category instanceof RemoteEntry) return new RemoteState((RemoteEntry) category, isError, isLoading);
        else
            throw new NoWhenBranchMatchedException();
    }

    /** The Kotlin copy with defaults: bit 2 of mask keeps isError, bit 4 keeps isLoading. */
    public static CategoryState copy$default(CategoryState state, UiEntryBase category, boolean isError, boolean isLoading, int mask, Object marker) {
        // The category always comes from the argument, because bit 1 of mask is not read. For mask
        // 6, both flags come from state; for mask 4, isError comes from the argument and isLoading
        // from state.
        return state.copyWith(category, (mask & 2) != 0 ? state.isError() : isError, (mask & 4) != 0 ? state.isLoading() : isLoading);
    }
}
