package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.story.StoryItem

/** The promo link of the story item on show; null without an item or a link. */
object PromoLinkMapper : (StoryItem?) -> String? {
    override fun invoke(item: StoryItem?): String? = item?.promoLink
}
