/*
 * Converts a role list to one ';'-joined string and back. An empty list and null both become empty
 * text, which toRoles turns into null; e.g. [a, b] becomes a;b and splits back to [a, b].
 */
package app.usercategory.db.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RolesConverter {
    // joins roles with ';', empty text for no list
    public final String fromRoles(List<String> roles) {
        String joined;
        if (roles != null) {
            // Limit -1 means no truncation, so the "..." marker never appears.
            joined = CollectionsKt.joinToString(roles, ";", "", "", -1, "...", null);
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
        return length == 0 ? null : StringsKt.split(roles, new String[]{";"}, false, 0);
    }
}
