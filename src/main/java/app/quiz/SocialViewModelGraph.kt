package app.quiz

import app.di.screenGraph
import app.feed.QuizStore
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessor that the social pager's callbacks call on its view model (app.di.ScreenGraph).

/** The quiz the user has picked, shared through the screen graph's quiz repository. */
fun BaseViewModel.quizSelection(): QuizStore = screenGraph().quizRepository().store
