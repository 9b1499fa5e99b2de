package app.chat

import app.di.ScreenGraph
import app.di.screenGraph
import app.feed.ContentRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.ScreenGraph).

fun BaseViewModel.dependencies(): ScreenGraph = screenGraph()

fun BaseViewModel.shareRepository(): app.feed.ShareRepository = screenGraph().shareRepository()

val ScreenGraph.contentRepository: ContentRepository get() = contentRepository()
