/*
 * Wraps a Kotlin function as an RxJava Predicate; every kind value calls the same function.
 */
package app.feed2

import io.reactivex.functions.Predicate

class PredicateAdapter(val kind :Int, val predicate :(Any)->Boolean) :Predicate<Any> {
    override fun test(any :Any) :Boolean {
        when (kind) {
            0 ->{return predicate(any)}
            else ->{return predicate(any)}
        }
    }
}
