/*
 * Casts the simple response's data to a List with unchecked element type.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SimpleResponse

val SimpleListExtractor: (SimpleResponse<*>) -> List<*> = {
    it.data as List<*>
}
