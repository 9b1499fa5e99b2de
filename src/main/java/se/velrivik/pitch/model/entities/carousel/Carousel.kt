package se.velrivik.pitch.model.entities.carousel

import com.google.gson.annotations.SerializedName

/** One card of the feed's carousel: a picture, a text and a button that opens a link. */
data class Carousel(
    @SerializedName("image_url") val imageUrl: String? = null,
    val description: String? = null,
    @SerializedName("cta_button") val ctaButton: CarouselCTAButton = CarouselCTAButton()
)
