package app.usercategory.db.model;

import java.util.List;

import y.l.f;
import kotlin.jvm.internal.Intrinsics;
import y.v.e;

public final class RolesConverter {
    // joins roles with ';', empty text for no list
    public final String fromRoles(List<String> roles) {
        String joined;
        // A null list is stored as empty text, never as null.
        if (roles != null) {
            joined = f.k(roles, ";", null, null, 0, null, null, 62);
        } else {
            joined = null;
        }

        String result;
        if (joined != null) {
            result = joined;
        } else {
            result = "";
        }

        return result;
    }

    // splits ';'-separated roles, null for empty text
    public final List<String> toRoles(String roles) {
        Intrinsics.checkNotNullParameter(roles, "roles");
        int length = roles.length();
        // Empty text gives null instead of an empty list, so a null list saved through joinRoles
        // comes back as null.
        return length == 0 ? null : e.w(roles, new String[]{";"}, false, 0, 6);
    }
}
