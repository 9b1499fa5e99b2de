package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import java.util.Objects

object DataResponseLogger : (DataResponse<*>) -> Unit {
    /** The logger, as Java-style callers name the object. */
    val INSTANCE: DataResponseLogger get() = this

    override fun invoke(p1: DataResponse<*>) {
        // Only evaluates the payload; nothing is written out
        p1.data.size
        Objects.toString(p1.data)
    }
}
