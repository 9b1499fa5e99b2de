package se.velrivik.pitch.ui.fragment.onboarding.v2

import analytics.OnboardingAnalyticsScreens
import app.tracking.AnalyticsContext
import tracking.ScreenState

/** Keeps [state] as the state of [screen]; dropped while the app has no analytics context yet. */
fun AnalyticsContext?.setState(screen: OnboardingAnalyticsScreens.Screen, state: ScreenState) {
    this?.let { screen.setState(it, state) }
}
