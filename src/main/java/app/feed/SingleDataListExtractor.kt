/*
 * Casts a response's data to a list; data that is not a list throws a cast exception.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SingleDataResponse

object SingleDataListExtractor : (SingleDataResponse<*>) -> List<*> {

    override fun invoke(it: SingleDataResponse<*>) = it.data as List<*>
}
