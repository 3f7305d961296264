/*
 * Tracks which groups are expanded and turns an adapter position into a group or child position.
 * It does this by walking the groups in order and subtracting each group's visible row count. The
 * expanded array is indexed like groups and sized once in the constructor.
 */
package app.expandable;

import java.util.List;

public class ExpandableStateTracker {

    public boolean[] expanded;

    public List<? extends ExpandableGroup> groups;

    public ExpandableStateTracker(List<? extends ExpandableGroup> groups) {
        this.groups = groups;

        expanded = new boolean[groups.size()];

        for (int i = 0; i < groups.size(); i++) {
            expanded[i] = false;
        }
    }

    /**
     * Maps a flat adapter position to its group and child position.
     */
    public ExpandableListPosition getExpandableListPosition(int flatPosition) {

        int remainingOffset = flatPosition;

        // With group 0 expanded over 2 items (3 rows) and group 1 collapsed (1 row), position 2
        // becomes child 1 of group 0, position 3 becomes group 1, and position 4 runs past the end
        // and throws.
        for (int i = 0; i < groups.size(); i++) {
            int visibleItems = getVisibleCount(i);
            // The group row is tested first because remainingOffset 0 is also below any visible
            // count; reversing the tests would report a header as child -1.
            if (remainingOffset == 0) {
                // type 2: group row
                return ExpandableListPosition.obtain(2, i, -1, flatPosition);
            } else if (remainingOffset < visibleItems) {
                // type 1: child row
                return ExpandableListPosition.obtain(1, i, remainingOffset - 1, flatPosition);
            }

            remainingOffset -= visibleItems;
        }

        throw new RuntimeException("Unknown state");
    }

    /**
     * A collapsed group shows only its header; an expanded one adds a row per item.
     */
    public final int getVisibleCount(int i) {
        if (expanded[i]) {
            return groups.get(i).getItemCount() + 1;
        } else {
            return 1;
        }
    }
}
