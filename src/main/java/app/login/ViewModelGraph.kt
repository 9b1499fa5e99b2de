package app.login

import app.di.appGraph
import app.feed.AuthRepository
import app.feed.OnboardingRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph).

fun BaseViewModel.authRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.userRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.onboardingRepository(): OnboardingRepository = appGraph().onboardingRepository()
