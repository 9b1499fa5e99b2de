package se.velrivik.pitch.ui.fragment.giftsubscription

import app.di.screenGraph
import app.feed.ApiHolder
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the screens of this package call on their view models (app.di.ScreenGraph).

val BaseViewModel.giftRepository: ApiHolder get() = screenGraph().apiHolder()
