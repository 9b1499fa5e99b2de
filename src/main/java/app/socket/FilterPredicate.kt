/*
 * Tests a value by running the predicate and casting its result to Boolean; every kind takes the
 * same path, so kind changes nothing.
 */
package app.socket

import functions.PredicateFilter
import lambdas.Function1

internal class FilterPredicate(val kind:Int,val predicate:Function1<Any,Any>):PredicateFilter{

    override fun test(t: Any): Boolean {
        return when(kind){
            0->predicate.invoke(t)as Boolean
            1->predicate.invoke(t)as Boolean
            2->predicate.invoke(t)as Boolean
            else->predicate.invoke(t)as Boolean
        }
    }
}
