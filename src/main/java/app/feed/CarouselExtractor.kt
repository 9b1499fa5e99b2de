/*
 * Casts a single-data response's data to CarouselListResponse, throwing ClassCastException when it
 * holds another type.
 */
package app.feed

import se.velrivik.pitch.model.entities.carousel.CarouselListResponse
import se.velrivik.pitch.model.entities.response.SingleDataResponse

val CarouselExtractor: (SingleDataResponse<*>) -> CarouselListResponse = {
    it.data as CarouselListResponse
}
