package app.feed2

import app.di.appGraph
import app.di.screenGraph
import app.feed.LikeRepository
import app.feed.MatchRepository
import app.feed.SponsorRepository
import app.feed.TeamApiRepository
import se.velrivik.pitch.utils.BaseViewModel
import state.AppState

// The graph accessors that the match feed's view model reads as properties (app.di.ScreenGraph).

val BaseViewModel.likesRepository: LikeRepository get() = screenGraph().likeRepository()

/** The starting-eleven game's repository. */
val BaseViewModel.starting11Repository: TeamApiRepository get() = screenGraph().teamApiRepository()

/** The starting-eleven leaderboards' calls, on the game's repository. */
val BaseViewModel.starting11LeaderboardsRepository: TeamApiRepository get() = screenGraph().teamApiRepository()

/** The score predictor's repository. */
val BaseViewModel.scorePredictorRepository: MatchRepository get() = screenGraph().matchRepository()

fun BaseViewModel.sponsorRepository(): SponsorRepository = screenGraph().sponsorRepository()

fun BaseViewModel.appState(): AppState = appGraph().appState()

val BaseViewModel.appState: AppState get() = appGraph().appState()
