// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// whether the user may swipe the top card.
package xyz.zentevia.cardstackview;

public enum SwipeableMethod {
    None, Manual
}
