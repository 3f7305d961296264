package app.invites;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import y.p.c.k;

public final class AddItemListener extends k implements l<String, kotlin.Unit> {
    public final BaseItemListActivity activity;

    public AddItemListener(final BaseItemListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit f(final String s) {
        String text = s;
        Intrinsics.checkNotNullParameter(text, "it");
        // Empty input is dropped. Other text goes to addItem after y.v.e.a.
        if (text.length() > 0) {
            this.activity.addItem(y.v.e.a(text));
        }
        return kotlin.Unit.INSTANCE;
    }
}
