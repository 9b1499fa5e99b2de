/*
 * Maps a story item to a string result based on its promo link and ShareHelper.isAllowedHost; a
 * null item or link yields null.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.story.StoryItem
import app.share.ShareHelper

val promoLinkMapper = { storyItem: StoryItem? ->
    storyItem?.promoLink?.let {
        if (ShareHelper.isAllowedHost(it)) {
            "about:blank"
        } else {
            it
        }
    }
}
