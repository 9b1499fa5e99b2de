/*
 * Supplies a function that returns a list's size, which is 0 for an empty list.
 */
package se.velrivik.pitch.ui.fragment.team

internal object ListSizeGetter : (List<*>) -> Int {

    override fun invoke(list: List<*>): Int = list.size
}
