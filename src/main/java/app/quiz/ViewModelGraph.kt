package app.quiz

import app.di.screenGraph
import app.feed.QuizRepository
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.ScreenGraph).

val BaseViewModel.repository: QuizRepository get() = screenGraph().quizRepository()
