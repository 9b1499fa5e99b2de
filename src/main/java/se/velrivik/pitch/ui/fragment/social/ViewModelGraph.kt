package se.velrivik.pitch.ui.fragment.social

import app.di.screenGraph
import app.feed.QuizRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

fun BaseViewModel.repository(): QuizRepository = screenGraph().quizRepository()

val BaseViewModel.quizRepository: QuizRepository get() = screenGraph().quizRepository()
