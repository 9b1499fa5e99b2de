/*
 * Predicate that accepts every value, including null, by always returning true.
 */
package se.velrivik.pitch.ui.fragment.shop

object AlwaysTrueProductPredicate : (Any?) -> Boolean {
    override fun invoke(any: Any?) = true
}
