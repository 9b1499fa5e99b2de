package se.velrivik.pitch.model.entities.carousel

/** The cards of the feed's carousel, as the backend returns them. */
data class CarouselListResponse(val items: List<Carousel> = emptyList())
