package app.checkout.address

import app.di.screenGraph
import app.feed.ApiHolder
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.ScreenGraph).

fun BaseViewModel.apiHolder(): ApiHolder = screenGraph().apiHolder()

fun BaseViewModel.sessionHolder(): ApiHolder = screenGraph().apiHolder()
