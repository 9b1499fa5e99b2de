package app.feed2

import app.ads.AdLoader
import app.di.screenGraph
import app.feed.RosterSource
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the poll's and the match screen's view models call (app.di.ScreenGraph).

fun BaseViewModel.rosterSource(): RosterSource = screenGraph().rosterSource()

/** The ad service's loader (a stand-in: every request answers "no ad"), one for all the view models. */
private val adLoader = AdLoader()

fun BaseViewModel.adLoader(): AdLoader = adLoader
