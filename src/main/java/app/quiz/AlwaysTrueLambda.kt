/*
 * A predicate that returns true for every value, null included.
 */
package app.quiz

internal object AlwaysTrueLambda : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean = true
}
