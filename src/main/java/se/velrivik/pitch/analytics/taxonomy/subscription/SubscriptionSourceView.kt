package se.velrivik.pitch.analytics.taxonomy.subscription

/**
 * Where the user came to the premium screen from: passed to it as the "premiumPath" argument and
 * reported with its analytics events. NO_ARGUMENT when the screen was opened without one.
 */
enum class SubscriptionSourceView {
    ARTICLE,
    FORUM,
    LIVESTREAM,
    NO_ARGUMENT,
    ONBOARDING,
    PROFILE,
    SHOP,
    SOCIAL,
    STARTING_11,
    STORY,
    VIDEO
}
