/*
 * Runs the predicate and casts its result to Boolean; both branches are identical, so kind is
 * ignored.
 */
package app.socket

import functions.PredicateFilter
import lambdas.Function1

internal class SecondaryFilterPredicate(val kind:Int,val predicate:Function1<Any,Any>):PredicateFilter{

    override fun test(t: Any): Boolean {
        return when(kind){
            0->predicate.invoke(t)as Boolean
            else->predicate.invoke(t)as Boolean
        }
    }

}
