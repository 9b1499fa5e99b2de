package se.velrivik.pitch.ui.fragment.social

import app.di.appGraph
import app.feed.AdBannerRepository
import app.quiz.QuizViewModel
import app.quiz.repository
import io.reactivex.disposables.Disposable

// What the quiz screens of this package call on the quiz's model.

/** Follows the repository's copies of the quiz being played (the answered quiz with its score). */
fun QuizViewModel.loadQuiz() {
    val id = quiz.value?.id ?: return
    addDisposable("loadQuiz", repository.quizzes.filter { it.id == id }.subscribe { quiz.postValue(it) })
}

/** The club's banners. */
val QuizViewModel.adBannerRepository: AdBannerRepository get() = AdBannerRepository(appGraph().createApiClient())

/** Keeps the subscription under [key] until the model ends (see BaseViewModel.addDisposable). */
fun QuizViewModel.registerSubscription(key: String, disposable: Disposable) = addDisposable(key, disposable)
