package se.velrivik.pitch.ui.fragment.cashless

import app.di.screenGraph
import app.feed.ApiHolder
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

fun BaseViewModel.apiHolder(): ApiHolder = screenGraph().apiHolder()
