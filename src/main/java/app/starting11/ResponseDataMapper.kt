/*
 * Unwraps a DataResponse to its data payload, which may be null.
 */
package app.starting11

import se.velrivik.pitch.model.entities.response.DataResponse

object ResponseDataMapper : (DataResponse<*>) -> Any? {

    override fun invoke(dataResponse: DataResponse<*>): Any? {
        return dataResponse.data
    }
}
