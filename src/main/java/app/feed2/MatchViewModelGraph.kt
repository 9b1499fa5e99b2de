package app.feed2

import app.di.appGraph
import app.di.screenGraph
import app.feed.AdBannerRepository
import app.feed.LikeRepository
import app.feed.MatchRepository
import app.feed.QuizRepository
import app.feed.RosterSource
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

/** The match screen's repository: the matches, their notifications and comments socket (RosterSource). */
fun BaseViewModel.matchRepository(): RosterSource = screenGraph().rosterSource()

/** The club's banners, as the match screen loads them. */
fun BaseViewModel.adBanners(): AdBannerRepository = AdBannerRepository(appGraph().createApiClient())

/** The polls' repository: the quiz repository, whose socket carries the polls channel. */
fun BaseViewModel.pollRepository(): QuizRepository = screenGraph().quizRepository()

/** The app's state (its stats SDK) as the lineups fetch reads it. */
val MatchCommentsViewModel.appState: AppState get() = appState()
