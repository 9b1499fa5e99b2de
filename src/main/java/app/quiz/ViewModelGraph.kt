package app.quiz

import app.di.screenGraph
import app.feed.QuizStore
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

/** The quiz the user has picked, shared through the screen graph's quiz repository. */
fun BaseViewModel.quizSelection(): QuizStore = screenGraph().quizRepository().store
