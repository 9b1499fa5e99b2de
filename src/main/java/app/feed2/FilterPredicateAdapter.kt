package app.feed2

import fw.k_2

/**
 * test returns callback's result for the value unchanged.
 */
class FilterPredicateAdapter(private val kind: Int, private val callback: (Any?) -> Boolean) :
    k_2<Any?> {
    override fun test(value: Any?): Boolean {
        return callback(value)
    }
}
