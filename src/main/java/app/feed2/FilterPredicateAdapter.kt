/*
 * Adapts a Kotlin callback to an RxJava Predicate; test returns the callback's answer unchanged.
 */
package app.feed2

import io.reactivex.functions.Predicate

class FilterPredicateAdapter(private val kind: Int, private val callback: (Any?) -> Boolean) :
    Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return callback(value)
    }
}
