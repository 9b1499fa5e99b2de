package app.login

import app.api.ApiClient
import app.di.AppGraph
import app.di.appGraph
import app.feed.AuthRepository
import app.feed.OnboardingRepository
import app.feed.SessionRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph).

fun BaseViewModel.authRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.userRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.onboardingRepository(): OnboardingRepository = appGraph().onboardingRepository()

/** The credentials of the signed-in user (CredentialsRepository). */
fun BaseViewModel.sessionRepository(): SessionRepository = appGraph().sessionRepository()

/** The onboarding variant of the user is kept with the onboarding (OnboardingRepository.onboardingIdentifier). */
fun BaseViewModel.experimentRepository(): OnboardingRepository = appGraph().onboardingRepository()

/** The graph that builds the backend's API client. */
fun BaseViewModel.serviceProvider(): AppGraph = appGraph()

/** The backend's API client. */
fun AppGraph.createService(): ApiClient = createApiClient()
