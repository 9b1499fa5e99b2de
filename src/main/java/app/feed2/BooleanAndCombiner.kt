/*
 * An RxJava BiFunction that joins two boolean values with logical AND.
 */
package app.feed2

import io.reactivex.functions.BiFunction

class BooleanAndCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 && t2
}
