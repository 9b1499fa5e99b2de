/*
 * Returns the same list, only retyped as Iterable; no copy is made.
 */
package app.feed

object StoryListIdentity : Function1<List<*>, Any?> {
    override fun invoke(list: List<*>): Any? = list as Iterable<*>
}
