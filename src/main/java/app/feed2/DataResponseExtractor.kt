/*
 * Unwraps a DataResponse of any type to its data, which may be null.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.DataResponse

object DataResponseExtractor : (DataResponse<*>) -> Any? {
    override fun invoke(response: DataResponse<*>) = response.data
}
