package app.onboarding2

import app.login.OnboardingViewModel
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

/** The register chat's onboarding view model, as its result handlers ask for it. */
fun RegisterChatFragment.getChatViewModel3(): OnboardingViewModel = chatViewModel

/** The same view model, as the login result handler asks for it. */
fun RegisterChatFragment.getChatViewModel(): OnboardingViewModel = chatViewModel

/** Opens the login from the register chat, as its menu and login event ask for it. */
fun RegisterChatFragment.handleOpenLogin(params: OpenLoginParams) = openLogin(params)
