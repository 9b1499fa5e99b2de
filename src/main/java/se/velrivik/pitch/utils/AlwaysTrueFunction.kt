/*
 * Predicate that accepts every value, null included, and returns true.
 */
package se.velrivik.pitch.utils

object AlwaysTrueFunction : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = true

}
