/*
 * Identity function that returns the same list, typed as an Iterable.
 */
package app.feed

object ListAsIterable : (List<Any>) -> Iterable<Any> {
  override fun invoke(it: List<Any>) = it
}
