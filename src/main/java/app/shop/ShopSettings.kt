package app.shop

import se.velrivik.pitch.utils.NotifyingLiveData

/**
 * The shop screen's settings the fan changes from its banners: [categoryEvents] set to true asks
 * for the premium-only category, which [onPremiumCategoryAsked] then shows.
 */
class ShopSettings(private val onPremiumCategoryAsked: () -> Unit) {

    val categoryEvents = NotifyingLiveData<Boolean>({ _, asked -> if (asked) onPremiumCategoryAsked() }, false)
}
