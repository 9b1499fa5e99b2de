package app.onboarding2

import app.login.OnboardingViewModel
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/** The register chat's onboarding view model, under the name its step handlers give it. */
val RegisterChatFragment.chatViewModel3: OnboardingViewModel get() = chatViewModel
