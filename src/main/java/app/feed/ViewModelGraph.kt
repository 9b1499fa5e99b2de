package app.feed

import app.di.appGraph
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the steps of this package call on their view models (app.di.AppGraph).

fun BaseViewModel.tokenStore(): AuthRepository = appGraph().userRepository()
