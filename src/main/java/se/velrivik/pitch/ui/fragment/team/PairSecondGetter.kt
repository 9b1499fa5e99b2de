/*
 * Supplies a function returning the second value of any pair, null included.
 */
package se.velrivik.pitch.ui.fragment.team

object PairSecondGetter : Function1<Pair<*, *>, Any?> {
    override fun invoke(pair: Pair<*, *>) = pair.second
}
