package se.velrivik.pitch.ui.fragment

import app.databinding.StoryFragmentBinding

/**
 * As the promo sheet slides open (offset 0 collapsed to 1 expanded), the overlay above the story
 * fades in and the promo teaser fades out. A null offset counts as collapsed.
 */
internal class PromoSlideOffsetHandler(private val binding: StoryFragmentBinding) : (Float?) -> Unit {
    override fun invoke(slideOffset: Float?) {
        val offset = (slideOffset ?: 0f).coerceIn(0f, 1f)
        binding.overlay.alpha = offset
        binding.promo.alpha = 1f - offset
    }
}
