package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.activity.u_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.feed3.CacheWriteConsumer
import app.comments.paging.QuestionFactory
import app.databinding.SocialBinding
import events.ActionEvent
import app.feed.ActionConsumer
import app.quiz.AdLoadErrorHandler
import app.quiz.BannersLoadedLambda
import app.quiz.EmptyHolder
import app.quiz.TabItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment.SocialPageType
import se.velrivik.pitch.utils.ActionListener
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.SetCurrentItemTask
import se.velrivik.pitch.utils.observeOnFragment
import tracking.TrackingEvent
import views.ScreenView

class SocialFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_social), ActionListener {

    val viewModel by activityViewModels<SocialViewModel>()

    val tabs = MutableLiveData<List<BindingAdapters.BadgeState<MutableLiveData<Int>>>>(emptyList())

    private val args by navArgs<SocialFragmentArgs>()

    /**
     * Built once, on first use, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    internal val adConfig by lazy {
        TabItemBindingBuilder().apply {
            lifecycleOwner = this@SocialFragment
            itemVariableId = 242
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, not on each view recreation; the view model is
        // activity-scoped, so the loaded questions outlive this fragment.
        viewModel.loadQuizQuestions(QuestionFactory.QuestionFilter.ALL.mapToQuestionType())
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as SocialBinding

        binding.apply {
            val adapter = SocialPagerAdapter(childFragmentManager)

            // One tab per adapter page. Only page 0 carries a badge count, and page 2 is labelled
            // forum only for users with the required role.
            val tabs = (0 until adapter.count).map {
                when (it) {
                    0 -> BindingAdapters.BadgeState(viewModel.unansweredCount, getString(R.string.unanswered), null)
                    1 -> BindingAdapters.BadgeState<MutableLiveData<Int>>(null, getString(R.string.answered), null)
                    2 -> {
                        if (CurrentUser.getHasRequiredRole()) {
                            BindingAdapters.BadgeState<MutableLiveData<Int>>(null, getString(R.string.forum), null)
                        } else {
                            BindingAdapters.BadgeState<MutableLiveData<Int>>(null, getString(R.string.answered), null)
                        }
                    }
                    else -> BindingAdapters.BadgeState<MutableLiveData<Int>>(null, getString(R.string.answered), null)
                }
            }
            // The field is qualified because the local list shadows it; postValue delivers on the
            // main thread later, not immediately.
            this@SocialFragment.tabs.postValue(tabs)

            viewPagerSocial.adapter = adapter
            viewPagerSocial.addOnPageChangeListener(PageChangeListener(this@SocialFragment))
        }

        viewModel.quizEvent.observeOnFragment(
            this,
            QuizClickListener(this, binding)
        )

        // -1 means no quiz was passed; opening a quiz skips page selection entirely.
        if (args.quizId != -1L) {
            viewModel.setQuiz(args.quizId)
        } else {
            val pages = pageTypes

            fun setPage(page: Any?) {
                val pager = (this@SocialFragment.binding as SocialBinding).viewPagerSocial
                // indexOf gives -1 for a page absent from pageTypes. Without the role, slot 2
                // holds null, so EmptyHolder maps to -1 and a null page type maps to 2.
                pager.postDelayed(
                    SetCurrentItemTask(pager, pages.indexOf(page)),
                    100L
                )
            }

            if (args.toDiscuss && hasBinding) {
                setPage(EmptyHolder)
            } else {
                setPage(args.pageType)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Load the ad banners; the subscription is kept by the view model under its key
        val model = viewModel
        val banners = model.adRepository().loadBanners()
        val onBanners = pw.i_2(banners, ActionConsumer(2, BannersLoadedLambda(model)))
        val onError = pw.f_2(onBanners, CacheWriteConsumer(AdLoadErrorHandler(model), 4))
        model.addDisposable("load_social_ad_banners", onError.subscribe())
    }

    override fun onDone() {
        viewModel.questionsRefreshed.postValue(true)
        viewModel.pollAnswered.postValue(true)
    }

    override val screenTracking get() = ScreenView.SocialView

    fun trackEvent(action: String) {
        val event: TrackingEvent = ActionEvent(ScreenView.SocialView.screenName, action)
        event.send(u_2.f)
    }

    /**
     * Held in the companion, so the role is read once when the class first loads; later role
     * changes don't alter this list.
     */
    companion object {

        // Page order of the pager; the forum page is only present for users with the required role
        val pageTypes =
            arrayListOf<Any?>(SocialPageType.UNANSWERED, SocialPageType.ANSWERED, CurrentUser.getHasRequiredRole().let { if (it) EmptyHolder else null })
    }

}
