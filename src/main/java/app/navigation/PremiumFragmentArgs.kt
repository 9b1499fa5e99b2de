package app.navigation

/** The navigation arguments a premium screen is opened with (MainPremiumFragmentArgs, OnboardingV2PremiumFragmentArgs): NavArgs. */
typealias PremiumFragmentArgs = androidx.navigation.NavArgs
