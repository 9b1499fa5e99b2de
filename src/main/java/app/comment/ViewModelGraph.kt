package app.comment

import app.di.screenGraph
import app.feed.ContentRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

fun BaseViewModel.repository(): ContentRepository = screenGraph().contentRepository()
