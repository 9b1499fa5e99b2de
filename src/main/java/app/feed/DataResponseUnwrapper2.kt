/*
 * Returns the data field of any data response as an untyped value.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse

object DataResponseUnwrapper2 : Function1<DataResponse<*>, Any?> {
    override fun invoke(r: DataResponse<*>): Any? = r.data
}
