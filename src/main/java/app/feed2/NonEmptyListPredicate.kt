/*
 * A predicate that passes a list only when it holds at least one element.
 */
package app.feed2

object NonEmptyListPredicate : Function1<List<*>, Boolean> {
    override fun invoke(listToCheck: List<*>): Boolean = listToCheck.isNotEmpty()
}
