package se.velrivik.pitch.model.entities.carousel

import adapters.ItemBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.TypedItemBindingBuilder
import callbacks.OnItemClickListener
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.juarez.R

/** One card of the feed's carousel: a picture, a text and a button that opens a link. */
data class Carousel(
    @SerializedName("image_url") val imageUrl: String? = null,
    val description: String? = null,
    @SerializedName("cta_button") val ctaButton: CarouselCTAButton = CarouselCTAButton()
) {
    companion object {
        /** A card of the feed's carousel; a tap on it goes to [onClick]. */
        @JvmStatic
        fun getCarouselListBinding(owner: LifecycleOwner, onClick: OnItemClickListener): ItemBinding<Carousel> =
            TypedItemBindingBuilder(Carousel::class, R.layout.listitem_carousel).apply {
                itemVariableId = 89
                lifecycleOwner = owner
                setOnItemClickListener(-1) { _, carousel -> onClick.onItemClick(carousel) }
            }.build()
    }
}
