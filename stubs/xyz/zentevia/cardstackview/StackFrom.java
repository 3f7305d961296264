// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// the side the deeper cards peek out from.
package xyz.zentevia.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
