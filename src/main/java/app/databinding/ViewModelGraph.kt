package app.databinding

import app.di.screenGraph
import app.feed.ApiHolder
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the bindings of this package call on their view models (app.di.ScreenGraph).

fun BaseViewModel.giftRepository(): ApiHolder = screenGraph().apiHolder()
