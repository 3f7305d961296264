/*
 * Describes one row of a flat expandable list by its group, child and flat index plus a row type,
 * and hands out instances through obtain from a shared static pool. Instances are compared and
 * hashed by all four fields.
 */
package app.expandable;

import java.util.ArrayList;

public class ExpandableListPosition {

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;



    /**
     * Shared by all threads; obtain synchronizes on this list, so any code that adds to it must
     * lock the same object.
     */
    public static ArrayList<ExpandableListPosition> pool =
            new ArrayList<ExpandableListPosition>(5);

    /**
     * Takes the first pooled instance when one exists and allocates otherwise; either way, the
     * four fields are set from the arguments after the lock is released.
     */
    public static ExpandableListPosition obtain(int type, int group, int child,
                                                int flatListPos) {
        ExpandableListPosition elp;
        synchronized (pool) {
            if (pool.size() > 0) {
                elp = pool.remove(0);
                // clear a recycled instance before reuse
                elp.groupPos = 0;
                elp.childPos = 0;
                elp.flatListPos = 0;
                elp.type = 0;
            } else {
                elp = new ExpandableListPosition();
            }
        }
        elp.type = type;
        elp.groupPos = group;
        elp.childPos = child;
        elp.flatListPos = flatListPos;
        return elp;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a subclass instance never equals a base instance.
        if (o == null || ExpandableListPosition.class != o.getClass()) return false;

        ExpandableListPosition elp = (ExpandableListPosition) o;

        if (groupPos != elp.groupPos) return false;
        if (childPos != elp.childPos) return false;
        if (flatListPos != elp.flatListPos) return false;
        return type == elp.type;
    }

    /**
     * Combines the fields with multiplier 31, in the same order that equals checks them; for
     * groupPos 1, childPos -1, flatListPos 2 and type 2 the steps give 1, 30, 932, then 28894.
     */
    public int hashCode() {
        int result = groupPos;
        result = 31 * result + childPos;
        result = 31 * result + flatListPos;
        result = 31 * result + type;
        return result;
    }

    public String toString() {
        return "ExpandableListPosition{" + "groupPos=" + groupPos + ", childPos=" + childPos + ", flatListPos=" + flatListPos + ", type=" + type + '}';
    }
}
