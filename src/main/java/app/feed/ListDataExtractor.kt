/*
 * Casts a simple response's data to an untyped List, throwing ClassCastException for any other
 * value.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SimpleResponse

val ListDataExtractor: (SimpleResponse<*>) -> List<*> = {
    it.data as List<*>
}
