package app.places

import app.di.appGraph
import app.di.screenGraph
import app.feed.ApiHolder
import app.feed.AuthRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph, app.di.ScreenGraph).

fun BaseViewModel.userRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.shopRepository(): ApiHolder = screenGraph().apiHolder()
