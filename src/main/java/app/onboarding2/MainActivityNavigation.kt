package app.onboarding2

import onboarding.OnboardingPath
import se.velrivik.pitch.ui.activity.MainActivity

/** Leaves the onboarding on [path]: the activity's onboarding view model reports it finished. */
fun MainActivity.navigate(path: OnboardingPath) = onboardingViewModel.value.finish(path)
