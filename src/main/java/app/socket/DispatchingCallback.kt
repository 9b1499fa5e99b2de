/*
 * Adapts one Function1 to three callback interfaces: a predicate, a mapping function and a success
 * listener. Each call forwards its argument straight to the mapper, and kind only decides which
 * type the result is cast to, so a kind that doesn't match the mapper's real return type throws
 * ClassCastException instead of converting.
 */
package app.socket

import com.google.android.gms.tasks.OnSuccessListener
import functions.MapFunction
import functions.PredicateFilter
import lambdas.Function1
import reactive.AsyncSource
import reactive.StreamSource
import results.ResultItem
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed

internal class DispatchingCallback(val kind:Int,val mapper:Function1<Any,Any>):MapFunction,PredicateFilter,OnSuccessListener<Any>{

    /**
     * Every kind takes the same Boolean cast, so a mapper that returns anything else fails here.
     */
    override fun test(t: Any): Boolean {
        return when(kind){
            0->this.mapper.invoke(t)as Boolean
            1->this.mapper.invoke(t)as Boolean
            else->this.mapper.invoke(t)as Boolean
        }
    }

    /**
     * Casts to List<*> check only that the result is a List, not its element type; kinds above 14
     * fall back to List.
     */
    override fun apply(t: Any): Any {
        return when(kind){
            0->mapper.invoke(t)as AsyncSource
            1->mapper.invoke(t)as List<*>
            2->mapper.invoke(t)as Feed
            3->mapper.invoke(t)as StreamSource
            4->mapper.invoke(t)as Comment
            5->mapper.invoke(t)as ResultItem
            6->mapper.invoke(t)as DataResponse<*>
            7->mapper.invoke(t)as StreamSource
            8->mapper.invoke(t)as AsyncSource
            9->mapper.invoke(t)as StreamSource
            10->mapper.invoke(t)as List<*>
            11->mapper.invoke(t)as AsyncSource
            12->mapper.invoke(t)as AsyncSource
            13->mapper.invoke(t)as List<*>
            14->mapper.invoke(t)as Boolean
            else->mapper.invoke(t)as List<*>
        }
    }

    /**
     * The mapper's result is thrown away; only its side effects count.
     */
    override fun onSuccess(t: Any) {
        mapper.invoke(t)
    }

}
