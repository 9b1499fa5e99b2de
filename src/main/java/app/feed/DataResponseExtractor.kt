/*
 * Returns a response's data field as is, typed loosely as Any?.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse

object DataResponseExtractor : (DataResponse<*>) -> Any? {
  override fun invoke(it: DataResponse<*>) = it.data
}
