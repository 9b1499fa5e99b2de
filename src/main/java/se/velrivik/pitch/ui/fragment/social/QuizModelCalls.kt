package se.velrivik.pitch.ui.fragment.social

import app.di.appGraph
import app.feed.AdBannerRepository
import app.quiz.QuizViewModel
import app.quiz.repository
import io.reactivex.disposables.Disposable

// What the quiz screens of this package call on the quiz's model.

/** The results screen's quiz: the answers played are sent and the quiz comes back scored ([QuizViewModel.submitQuiz]). */
fun QuizViewModel.loadQuiz() = submitQuiz()

/** The club's banners. */
val QuizViewModel.adBannerRepository: AdBannerRepository get() = AdBannerRepository(appGraph().createApiClient())

/** Keeps the subscription under [key] until the model ends (see BaseViewModel.addDisposable). */
fun QuizViewModel.registerSubscription(key: String, disposable: Disposable) = addDisposable(key, disposable)
