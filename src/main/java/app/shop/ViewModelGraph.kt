package app.shop

import app.di.appGraph
import app.di.screenGraph
import app.feed.ApiHolder
import app.feed.AuthRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph, app.di.ScreenGraph).

fun BaseViewModel.apiHolder(): ApiHolder = screenGraph().apiHolder()

fun BaseViewModel.shopService(): ApiHolder = screenGraph().apiHolder()

val BaseViewModel.shopRepository: ApiHolder get() = screenGraph().apiHolder()

fun BaseViewModel.accountService(): AuthRepository = appGraph().userRepository()
