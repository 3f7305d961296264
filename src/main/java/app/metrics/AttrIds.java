package app.metrics;

/**
 * Groups 2 and 6 hold identical ids, and several ids recur across the other groups as well.
 */
public final class AttrIds {
	public static final int[] attrIdGroup1 = {2130903595, 2130903651, 2130903660};
	public static final int[] attrIdGroup2 = {2130903469, 2130903480, 2130903841, 2130903937};
	public static final int[] attrIdGroup3 = {2130903137};
	public static final int[] attrIdGroup4 = {2130903290, 2130903469, 2130903642, 2130903656, 2130903836,
			2130903841, 2130903937};
	public static final int[] attrIdGroup5 = {2130903745, 2130903746};
	public static final int[] attrIdGroup6 = {2130903469, 2130903480, 2130903841, 2130903937};
	public static final int[] attrIdGroup7 = {2130903642, 2130903752};
}
