package listener

import se.velrivik.pitch.model.entities.response.AdBanner

/** Told which ad banner was tapped ([listeners.ItemClickListener] of [AdBanner]), as the feed cards' banners take it. */
fun interface BannerListener : listeners.ItemClickListener<AdBanner>
