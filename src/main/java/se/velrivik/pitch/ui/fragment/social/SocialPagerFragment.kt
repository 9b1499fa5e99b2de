/*
 * Shows one page of the social pager, either answered or unanswered content, chosen by the "page"
 * argument. It shares SocialViewModel with the activity and keeps its own PollViewModel for poll
 * ad results. The share, answer, banner and premium click lambdas are wrapped in listener objects
 * and handed to the item bindings. The lazy adapter combines those bindings with a diff callback
 * keyed on question identity. When the binding is created, the page observes its own paged list to
 * refresh the adapter, a page-specific signal to scroll to the start, and the unanswered poll
 * state for quiz selection.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.activity.context as analyticsContext
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SocialPagerBinding
import directions.PremiumPathAction
import events.UnansweredFirstBannerEvent
import events.UnansweredSecondBannerEvent
import listeners.ClickAction
import listeners.ItemClickAction
import listeners.ItemClickListener
import listeners.ParentPollFilterAction
import recycler.BindingAdapter
import recycler.BindingAdapterBuilder
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.openUrl
import app.share.ShareHelper
import app.quiz.AnsweredQuizItemBuilder
import socialui.ItemDiffCallback
import app.quiz.QuizItemBuilder
import app.quiz.QuizSelectedLambda
import app.quiz.RefreshAdapterLambda
import socialui.SameContentCheck
import socialui.SameItemCheck
import app.quiz.ScrollToStartLambda
import app.feed2.PollViewModel
import views.ScreenView

class SocialPagerFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_social_page) {

    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Activity-scoped, so all pages in the same activity share one instance and its LiveData.
     */
    val viewModel by activityViewModels<SocialViewModel>()
    /**
     * Fragment-scoped, so each page has its own instance; it supplies pollAdResult to the Poll
     * binding.
     */
    private val pagerViewModel by viewModels<PollViewModel>()

    /**
     * Only the first share marks the poll shared and stores it through insertQuestion; the share
     * sheet is started on every call.
     */
    private val pollShare: (Poll) -> Unit = { poll: Poll ->
        if (!poll.shared) {
            poll.setShared()
            viewModel.insertQuestion(poll)
        }
        ShareHelper.startShare(requireActivity(), poll, FirebaseEvents.SharedEventNames.POLL_SHARED)
    }

    private val pollShareListener = ItemClickAction(pollShare)

    private val quizShare: (Quiz) -> Unit = { quiz ->
        ShareHelper.startShare(requireActivity(), quiz, FirebaseEvents.SharedEventNames.QUIZ_SHARED)
    }

    private val quizAnswer: (Quiz) -> Unit = { quiz ->
        when {
            // Guests get a chat-bubble prompt instead; only confirmed users trigger loading of the
            // quiz by its id.
            !CurrentUser.isConfirmed() -> {
                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_poll_quiz))
            }
            else -> viewModel.loadQuiz(quiz.id)
        }
    }

    private val bannerClickListener = object : ItemClickListener<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            // Only the two known identifiers send an analytics event; any other banner sends none.
            when (item.identifier) {
                "social_unanswered_first_banner" -> UnansweredFirstBannerEvent.send(analyticsContext)
                "social_unanswered_second_banner" -> UnansweredSecondBannerEvent.send(analyticsContext)
            }
            // Any banner with a link opens it, but only while the fragment is attached (context
            // non-null).
            item.link?.let {
                context?.openUrl(it)
            }
        }
    }

    private val premiumClick: () -> Unit = {
        when {
            // Guests are asked to finish registration; confirmed users navigate to premium with
            // SOCIAL as the source view.
            !CurrentUser.isConfirmed() -> {
                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
            }
            else -> {
                findNavController().navigateTo(
                    PremiumPathAction(SubscriptionSourceView.SOCIAL)
                )
            }
        }
    }

    private val premiumClickListener = ClickAction(premiumClick)

    /**
     * Same first-share bookkeeping as pollShare, but no share sheet is started.
     */
    private val pollClick: (Poll) -> Unit = { poll ->
        if (!poll.shared) {
            poll.setShared()
            viewModel.insertQuestion(poll)
        }
    }

    private val pollClickListener = ItemClickAction(pollClick)

    /**
     * Lazy, so viewModel and the fragment are read only when the adapter is first built, after the
     * fragment is attached.
     */
    private val pollItem = lazy {
        val builder = QuizItemBuilder()
        builder.setHandler(QuizBindingHandler)
        builder.itemType = 197
        builder.itemVariable = 89
        builder.putExtra(58, viewModel.answeredAdBanner)
        builder.putExtra(213, viewModel.unansweredAdBanner)
        builder.putExtra(124, bannerClickListener)
        builder.putExtra(62, this@SocialPagerFragment)
        builder.putExtra(161, ItemClickAction(QuizAnswerHandler(this@SocialPagerFragment)))
        builder.putExtra(177, premiumClickListener)
        builder.build()
    }

    /**
     * Answered quizzes get a dialog handler for clicks in place of the banner, answer and premium
     * extras used for pollItem.
     */
    private val quizItem = lazy {
        val builder = AnsweredQuizItemBuilder()
        builder.setHandler(AnsweredQuizBindingHandler)
        builder.itemVariable = 89
        builder.putExtra(174, ItemClickAction(QuizDialogHandler(this@SocialPagerFragment)))
        builder.build()
    }

    /**
     * The adapter is built once and takes the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    val adapter = lazy {
        val builder = BindingAdapterBuilder()
        builder.add(
            Poll.binding(
                this@SocialPagerFragment,
                pollShareListener,
                pollClickListener,
                premiumClickListener,
                viewModel.answeredAdBanner,
                viewModel.unansweredAdBanner,
                bannerClickListener,
                pagerViewModel.pollAdResult,
                ParentPollFilterAction(BackgroundImageMissing(this@SocialPagerFragment)),
                PollAnswerHandler(this@SocialPagerFragment)
            )
        )
        builder.add(pollItem.value)
        builder.add(quizItem.value)
        builder.add(
            ManOfTheMatch.binding(
                this@SocialPagerFragment,
                manOfTheMatchShareListener,
                ManOfTheMatchAnswerHandler(this@SocialPagerFragment)
            )
        )

        // Items with equal QuestionComplexKeyProperty count as the same item; contents are
        // compared using Poll::view together with that key, so paged list updates are matched item
        // by item.
        val keyProperty = QuestionComplexKeyProperty
        val contentProperties = arrayOf(Poll::view)
        builder.diffCallback = ItemDiffCallback(
            SameItemCheck(keyProperty),
            SameContentCheck(contentProperties, keyProperty)
        )
        builder.lifecycleOwner = this@SocialPagerFragment
        BindingAdapter(builder)
    }

    private val manOfTheMatchShare: (ManOfTheMatch) -> Unit = { manOfTheMatch ->
        ShareHelper.startShare(requireActivity(), manOfTheMatch.socialBranchObject)
    }

    /**
     * Declared after adapter, which works only because adapter is lazy: property initializers run
     * in order, so an eager adapter would read this listener before it is set.
     */
    private val manOfTheMatchShareListener = ItemClickAction(manOfTheMatchShare)

    val pageType: SocialPageType
        get() = arguments?.getSerializable("page") as? SocialPageType ?: SocialPageType.ANSWERED

    val pageData
        get() = when (pageType) {
            SocialPageType.ANSWERED -> viewModel.answeredPagedList
            SocialPageType.UNANSWERED -> viewModel.unansweredPagedList
        }

    @Suppress("ComplexMethod")
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the layout's binding is not SocialPagerBinding.
        binding as SocialPagerBinding

        with(viewModel) {

            // Each page type refreshes on changes to its own list from pageData.
            observeOnFragment(this@SocialPagerFragment.pageData, this@SocialPagerFragment, RefreshAdapterLambda(binding))

            // Answered pages scroll to the start when pollAnswered fires (posted when the pager
            // selects position 1); unanswered pages scroll when questionsRefreshed fires.
            var target = when (pageType) {
                SocialPageType.ANSWERED -> pollAnswered
                SocialPageType.UNANSWERED -> questionsRefreshed
            }
            observeOnFragment(target, this@SocialPagerFragment, ScrollToStartLambda(binding))

            // Every page observes this, whatever its type.
            observeOnFragment(unansweredPollState, this@SocialPagerFragment, QuizSelectedLambda(this@SocialPagerFragment))
        }
    }

    override fun onPause() {
        super.onPause()

        // Reset on every pause. postValue delivers asynchronously, so observers see false only
        // after the main thread handles it.
        viewModel.quizLoading.postValue(false)
    }

    /**
     * Each page type holds the title and text shown when its list is empty, and the screen-view
     * event PageChangeListener sends when the page is selected.
     */
    enum class SocialPageType(
        @StringRes val emptyTitle: Int,
        @StringRes val emptyText: Int,
        val analyticsViewScreenEvent: ScreenView
    ) {
        ANSWERED(
            R.string.social_empty_answered_title,
            R.string.social_empty_answered_text,
            ScreenView.SocialTabAnsweredView
        ),
        UNANSWERED(
            R.string.social_empty_unanswered_title,
            R.string.social_empty_unanswered_text,
            ScreenView.SocialTabUnansweredView
        )
    }
}
