package app.store

/** The app's in-app products in the Play store. */
object NotifyStore {

    /** One in-app product; [id] is its product id in the Play store. */
    enum class Sku(val id: String) {
        SUBSCRIPTION_MONTH("subscription_month"),
        SUBSCRIPTION_HALF_YEAR("subscription_half_year"),
        SUBSCRIPTION_YEAR("subscription_year"),
        SUBSCRIPTION_MONTH_TRIAL("subscription_month_trial"),
        SUBSCRIPTION_HALF_YEAR_TRIAL("subscription_half_year_trial"),
        SUBSCRIPTION_YEAR_TRIAL("subscription_year_trial"),
        SUBSCRIPTION_ALT_MONTH("subscription_alt_month"),
        SUBSCRIPTION_ALT_HALF_YEAR("subscription_alt_half_year"),
        SUBSCRIPTION_ALT_YEAR("subscription_alt_year"),
        SUBSCRIPTION_MONTHLY_EXCLUSIVE("subscription_monthly_exclusive"),
        GIFT_MONTH("gift_month"),
        GIFT_YEAR("gift_year");

        companion object {
            /** The product with the store id [id], or null for an id the app does not sell. */
            @JvmStatic
            fun fromId(id: String?): Sku? = values().firstOrNull { it.id == id }
        }
    }
}
