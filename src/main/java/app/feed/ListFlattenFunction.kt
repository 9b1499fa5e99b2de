/*
 * Concatenates the inner iterables in order into one list; an empty outer list gives an empty
 * list.
 */
package app.feed

object ListFlattenFunction : (List<Iterable<Any?>>) -> List<Any?> {
    override fun invoke(p1: List<Iterable<Any?>>): List<Any?> {
        return p1.flatten()
    }
}
