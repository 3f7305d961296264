// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// the name the card adapter imports the swipe direction under.
package xyz.zentevia.cardstackview

typealias Direction = cardstack.Direction
