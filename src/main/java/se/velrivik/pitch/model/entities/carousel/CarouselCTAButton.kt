package se.velrivik.pitch.model.entities.carousel

import com.google.gson.annotations.SerializedName

/** The button of a carousel card: its text and the address it opens. */
data class CarouselCTAButton(
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String = ""
)
