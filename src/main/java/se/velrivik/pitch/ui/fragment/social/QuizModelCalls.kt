package se.velrivik.pitch.ui.fragment.social

import app.quiz.QuizViewModel
import app.quiz.repository

// What the quiz screens of this package call on the quiz's model.

/** Follows the repository's copies of the quiz being played (the answered quiz with its score). */
fun QuizViewModel.loadQuiz() {
    val id = quiz.value?.id ?: return
    addDisposable("loadQuiz", repository.quizzes.filter { it.id == id }.subscribe { quiz.postValue(it) })
}
