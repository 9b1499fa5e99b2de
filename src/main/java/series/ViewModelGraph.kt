package series

import app.di.screenGraph
import app.feed.ContentRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.ScreenGraph).

fun BaseViewModel.repository(): ContentRepository = screenGraph().contentRepository()
