/*
 * A function object that unwraps any DataResponse to its data, which may be null.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse

object DataResponseExtractor2 : (DataResponse<*>) -> Any? {

    override fun invoke(it: DataResponse<*>): Any? = it.data
}
