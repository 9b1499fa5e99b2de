package app.items

import app.di.screenGraph
import app.feed.ContentRepository
import app.feed.QuizRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

fun BaseViewModel.repository(): ContentRepository = screenGraph().contentRepository()

val BaseViewModel.quizRepository: QuizRepository get() = screenGraph().quizRepository()
