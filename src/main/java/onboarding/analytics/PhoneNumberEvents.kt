package onboarding.analytics

/** The phone number step (analytics.PhoneNumberTracking), as onboarding's chat names it. */
typealias PhoneNumberEvents = analytics.PhoneNumberTracking
