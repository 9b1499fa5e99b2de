package premium

/**
 * The user's premium tier, as the user properties report it: PREMIUM for users who can access
 * premium content, FREE for the rest.
 */
enum class PremiumTier {
    FREE,
    PREMIUM
}
