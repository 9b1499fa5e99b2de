/*
 * Shows the quiz rules before the quiz starts. On creation, the quiz from the navigation arguments
 * is posted into the activity-scoped view model. On every resume, explanation banners are
 * requested, results and errors go to view-model handlers, and the chain is registered under a
 * name. Banner clicks open the banner's link and send a tracking event for the explanation banner.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.activity.u_2
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.chat.FunctionConsumer
import app.databinding.IncludedItemBinding
import events.TrackingEvents
import app.feed.SwitchingConsumer
import listeners.ItemClickListener
import app.quiz.AdBannerHandler
import app.quiz.AdLoadErrorHandler2
import app.quiz.QuizRulesFragmentArgs
import app.quiz.QuizViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.utils.ViewBindingFragment
import se.velrivik.pitch.utils.openUrl
import streams.CombinedOperator
import streams.ErrorOperator
import views.ScreenView

class QuizRulesFragment : ViewBindingFragment<IncludedItemBinding>(R.layout.fragment_quiz_rules) {
    val viewModel: QuizViewModel by activityViewModels()
    private val bannersHolder by navArgs<QuizRulesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue delivers on the main thread later, so quiz.value may still hold the old value
        // right after this call.
        viewModel.quiz.postValue(bannersHolder.quiz)
    }

    /**
     * Items must be AdBanner or the cast throws. A null link or a detached fragment opens nothing.
     */
    @JvmField val bannerClickListener = ItemClickListener<Any> { item ->
        item as AdBanner
        if (item.identifier == "quiz_explanation_baner") {
            TrackingEvents.quizExplanationBannerClick.send(u_2.f)
        }
        item.link?.let { link ->
            context?.let { it.openUrl(link) }
        }
    }

    override val screenTracking: ScreenView get() = ScreenView.QuizView

    override fun onResume() {
        super.onResume()
        val quizViewModel = viewModel
        // This is the same identifier that the click listener checks before sending its tracking
        // event.
        val bannersRequest = quizViewModel.adBannerRepository.loadBanners("quiz_explanation_baner")
        val onBannersLoaded = SwitchingConsumer(3, AdBannerHandler(quizViewModel))
        val withSuccess = CombinedOperator(bannersRequest, onBannersLoaded)
        val onError = FunctionConsumer(1, AdLoadErrorHandler2(quizViewModel) as (Any?) -> Any?)
        quizViewModel.registerSubscription(
            "load_quiz_explanation_ad_banners",
            ErrorOperator(withSuccess, onError).start()
        )
    }
}
