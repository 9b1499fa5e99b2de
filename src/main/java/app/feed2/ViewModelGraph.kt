package app.feed2

import app.di.appGraph
import app.di.screenGraph
import app.feed.AuthRepository
import app.feed.CommentRepository
import app.feed.ContentRepository
import app.feed.LikeRepository
import app.feed.MatchDataRepository
import app.feed.QuizRepository
import app.feed.TeamApiRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph, app.di.ScreenGraph).

fun BaseViewModel.repository(): ContentRepository = screenGraph().contentRepository()

fun BaseViewModel.videoRepository(): ContentRepository = screenGraph().contentRepository()

fun BaseViewModel.likesRepository(): LikeRepository = screenGraph().likeRepository()

fun BaseViewModel.teamsRepository(): TeamApiRepository = screenGraph().teamApiRepository()

val BaseViewModel.quizRepository: QuizRepository get() = screenGraph().quizRepository()

fun BaseViewModel.authRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.userRepository(): AuthRepository = appGraph().userRepository()

/** The fan's tickets: the backend's pages and the ones kept on the phone. */
fun BaseViewModel.matchDataRepository(): MatchDataRepository = screenGraph().matchDataRepository()

/** The stories' repository: their collections, items, comments and likes. */
fun BaseViewModel.currentUser(): CommentRepository = screenGraph().commentRepository()
