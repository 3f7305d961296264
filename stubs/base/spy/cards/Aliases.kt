// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// the names the game screen imports them under.
package base.spy.cards

typealias Direction = cardstack.Direction
typealias StackFrom = xyz.zentevia.cardstackview.StackFrom
typealias SwipeableMethod = xyz.zentevia.cardstackview.SwipeableMethod
