/*
 * The two category tabs, LOCAL and REMOTE, which the screen state records as selectedTab.
 */
package app.categories.list;

public enum CategoryTab {
   LOCAL,
   REMOTE;

   private CategoryTab() {
   }
}
