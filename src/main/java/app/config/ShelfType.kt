/*
 * Enumerates the kinds of shelf. The constants here carry no data or behavior.
 */
package app.config

enum class ShelfType {
    MYPOINTS,
    SCORE_PREDICTOR,
    SUBSCRIPTION_SHELF,
    COLLECT_ID,
    SUBSCRIPTION,
    BANNER,
    GAM_BANNER,
    FORZA_GAM_BANNER,
    VOUCHERS,
    TICKETS,
    NOTIFICATIONS,
    WARDROBE,
    INVITE_FRIEND,
    CASHLESS_STANDARD,
    LOYALTY_AGF
}
