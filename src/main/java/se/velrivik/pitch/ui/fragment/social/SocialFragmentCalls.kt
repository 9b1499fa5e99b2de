package se.velrivik.pitch.ui.fragment.social

import app.comments.paging.QuestionFactory
import app.di.appGraph
import app.tracking.AnalyticsContext
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.social.Question
import app.feed.AdBannerRepository
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.utils.BaseViewModel

// What SocialFragment calls on its view model under other names.

/** The unanswered count for these question types ([SocialViewModel.fetchSocialInfo]). */
fun SocialViewModel.loadQuizQuestions(types: Set<QuestionType>) = fetchSocialInfo(types)

/** Opens the quiz of this id ([SocialViewModel.loadQuiz]). */
fun SocialViewModel.setQuiz(quizId: Long) = loadQuiz(quizId)

/** The club's ad banners. */
fun BaseViewModel.adRepository(): AdBannerRepository = AdBannerRepository(appGraph().createApiClient())

/** Takes the questions the predicate picks out of the list (the answered ones leave the unanswered list). */
fun QuestionFactory.setFilter(predicate: (Question) -> Boolean) = removeItems(predicate)

/** Reports a screen view ([AnalyticsContext.trackScreen]). */
internal fun AnalyticsContext.setCurrentScreen(screenName: String, className: String) = trackScreen(screenName, className)

/** [CurrentUser.hasRequiredRole] under the getter name the social screen uses. */
fun CurrentUser.getHasRequiredRole(): Boolean = hasRequiredRole()
