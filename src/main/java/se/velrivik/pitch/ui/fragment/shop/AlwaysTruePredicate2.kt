/*
 * Predicate that returns true for every value, null included.
 */
package se.velrivik.pitch.ui.fragment.shop

internal object AlwaysTruePredicate2 : (Any?) -> Boolean {
	override fun invoke(item: Any?): Boolean {
		return true
	}
}
