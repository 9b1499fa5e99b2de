/*
 * Casts the response's data to a List with unchecked element type, throwing ClassCastException for
 * a non-list value.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SingleDataResponse

val CarouselListExtractor: (SingleDataResponse<*>) -> List<*> = {
    it.data as List<*>
}
