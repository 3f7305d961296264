package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItem implements Action {
    public final String id;
    public final String name;
    public final String type;
    public final int position;

    /**
     * id and name must be non-null or construction throws. type has no check and may be null.
     */
    public LocationItem(String id, String name, String type, int position) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.type = type;
        this.position = position;
    }
}
