/*
 * Subscription lengths, each stored with its number of months: 1, 6 and 12.
 */
package app.config

enum class SubscriptionDuration(val monthCount: Int) {
    MONTH(1),
    HALF_YEAR(6),
    YEAR(12)
}
