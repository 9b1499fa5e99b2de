package app.util

import io.reactivex.functions.BiFunction

/** Zips two values into a pair, first with second. */
class PairCombiner<A, B> : BiFunction<A, B, Pair<A, B>> {
    override fun apply(first: A, second: B): Pair<A, B> = first to second
}
