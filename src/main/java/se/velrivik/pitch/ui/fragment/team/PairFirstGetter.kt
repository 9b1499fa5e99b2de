/*
 * Supplies a function returning the first value of any pair, null included.
 */
package se.velrivik.pitch.ui.fragment.team

object PairFirstGetter : (Pair<*, *>) -> Any? {

    override fun invoke(pair: Pair<*, *>): Any? = pair.first
}
