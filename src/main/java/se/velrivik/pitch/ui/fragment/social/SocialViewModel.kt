/*
 * Backs the social screen with two paged question lists, unanswered and answered, each built from
 * its own QuestionFactory with ten items per page. It also answers polls, loads quizzes and
 * fetches the unanswered count through repository().api. The three request methods each post an
 * ErrorState to state, carrying a retry callback, when they fail. Both empty-state mediators
 * listen to state, so an error replaces the list view until the factory reports emptiness again.
 * Loading flags from paging and from poll and quiz requests are merged into per-list loading
 * LiveData.
 */
package se.velrivik.pitch.ui.fragment.social

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import event.ItemModel
import io.reactivex.rxkotlin.subscribeBy
import app.comments.paging.QuestionFactory
import app.feed.QuizNormalizer
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.PollAnswerBody
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment.SocialPageType
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.utils.toObservableLiveData
import viewstate.ContentState
import viewstate.DiscussState
import viewstate.EmptyState
import viewstate.ErrorState
import viewstate.LoadSuccess
import viewstate.EmptyState2

class SocialViewModel(app: Application) : BaseViewModel(app) {

    val unansweredFactory = QuestionFactory(repository(), false)
    val answeredFactory = QuestionFactory(repository(), true)

    val unansweredPagedList = LivePagedListBuilder(
        unansweredFactory,
        PagedList.Config.Builder().setPageSize(10).build()
    ).build()
    val answeredPagedList = LivePagedListBuilder(
        answeredFactory,
        PagedList.Config.Builder().setPageSize(10).build()
    ).build()
    val quizEvent = ItemModel<Quiz>()

    /**
     * Starts as LoadSuccess, so the mediators get a non-error value at once. resetPaging posts the
     * same value to clear an error.
     */
    val state = MutableLiveData<ContentState>(LoadSuccess())
    val unansweredCount = MutableLiveData(0)
    val unansweredPollState = repository().store.changes().map { it }.toObservableLiveData()
    val unansweredType = unansweredFactory.type.toLiveData()

    /** The unanswered list's pages, as the pull to refresh reloads them. */
    @JvmField val unansweredPager: app.questions.QuestionPager = unansweredFactory
    /** The answered list's pages, as the pull to refresh reloads them. */
    @JvmField val answeredPager: app.questions.QuestionPager = answeredFactory

    /** The question types the lists are filtered to (the menu sets both factories' filter alike). */
    @JvmField val questionFilter = unansweredType

    val refreshTrigger = MutableLiveData<Any>()
    /**
     * Any value posted to refreshTrigger, whatever it is, becomes true here.
     */
    val refreshState = refreshTrigger.map { true }



    /**
     * Whichever source posted last decides the value. An empty report from the answered factory
     * gives an EmptyState2 built from the ANSWERED page type's texts and fixed colours. A
     * non-empty report gives EmptyState. Any state change, such as an ErrorState or LoadSuccess,
     * passes through unchanged.
     */
    @JvmField val answeredEmptyState = MediatorLiveData<ContentState>().apply {
        addSource(answeredFactory.isEmpty.toLiveData()) {
            if (it) {
                val pageType = SocialPageType.ANSWERED
                postValue(EmptyState2(pageType.emptyTitle, pageType.emptyText, true,
                    R.color.social_empty_state_title_color,
                    R.color.social_empty_state_message_color, 0,
                    R.color.social_background, false))
            } else {
                postValue(EmptyState)
            }
        }

        addSource(state) { postValue(it) }
    }

    /**
     * Same rules as answeredEmptyState, but it uses the UNANSWERED page type's texts and the
     * unanswered factory.
     */
    @JvmField val unansweredEmptyState = MediatorLiveData<ContentState>().apply {
        addSource(unansweredFactory.isEmpty.toLiveData()) {
            if (it) {
                val pageType = SocialPageType.UNANSWERED
                postValue(EmptyState2(pageType.emptyTitle, pageType.emptyText, true,
                    R.color.social_empty_state_title_color,
                    R.color.social_empty_state_message_color, 0,
                    R.color.social_background, false))
            } else {
                postValue(EmptyState)
            }
        }

        addSource(state) { postValue(it) }
    }

    @JvmField val answeredLoading = MediatorLiveData<Boolean>().apply {
        addSource(answeredFactory.isLoading.toLiveData()) { isLoading ->
            postValue(isLoading)
        }

        addSource(MutableLiveData<Boolean>()) {
            postValue(it)
        }
    }

    val quizLoading = MutableLiveData<Boolean>()

    /**
     * Paging loads and quiz or poll requests share this flag, and the last post wins. For example,
     * if a quiz load finishes while a page is still loading, false shows until the factory posts
     * again.
     */
    @JvmField val unansweredLoading = MediatorLiveData<Boolean>().apply {
        addSource(unansweredFactory.isLoading.toLiveData()) { isLoading ->
            postValue(isLoading)
        }

        addSource(quizLoading) { load ->
            postValue(load)
        }

    }

    val pollAnswered = ItemModel<Boolean>()
    val questionsRefreshed = ItemModel<Boolean>()

    val answeredAdBanner = MutableLiveData<AdBanner>()
    val unansweredAdBanner = MutableLiveData<AdBanner>()

    /**
     * selectAnswer runs before the request is built, so it takes effect whether the call succeeds
     * or fails.
     */
    fun answerPoll(pollAnswer: Poll.PollAnswer) {
        pollAnswer.selectAnswer()

        val request = repository().api
            .answerPoll(pollAnswer.parentPollId, PollAnswerBody(pollAnswer.id))
            .doOnSubscribe {
                // Loading turns on when the request is subscribed, not when it is built.
                showQuizLoading()
            }
            .doOnComplete {
                // Loading is cleared here on completion, and pollAnswered then signals
                // success.
                quizLoading.postValue(false)
                pollAnswered.postValue(true)
            }

        // On failure, loading is cleared and the error carries a PollAnswerRetry, so a retry sends
        // this same answer again.
        val subscription = request.subscribeBy(onError = { e ->
            quizLoading.postValue(false)
            state.postValue(ErrorState(e, PollAnswerRetry(this@SocialViewModel, pollAnswer)))
        })

        subscribeTo("answerOnPoll", subscription)
    }

    /**
     * On success, only the unanswered count is taken from the response. On failure, the retry
     * refetches these same types and resets both factories.
     */
    fun fetchSocialInfo(types: Set<QuestionType>) {
        subscribeTo("socialInfo", repository().api
            .getSocialInfo(types)
            .subscribeBy({ e ->
                state.postValue(ErrorState(e, QuestionTypesRetry(this@SocialViewModel, types)))
            }, {
                unansweredCount.postValue(it.unansweredCount)
            })
        )
    }

    fun loadQuiz(quizId: Long) {
        // The quiz passes through QuizNormalizer before any observer sees it.
        val request = repository().api.getQuiz(quizId).map(QuizNormalizer.instance)
        val withLoading = request.doOnSubscribe { showQuizLoading() }
        val withLoaded = withLoading.doOnSuccess { quizLoading.postValue(false) }
        // Loading is cleared on both success and error. A loaded quiz reaches observers through
        // quizEvent, and a failure posts an ErrorState that can retry with the same quizId.
        subscribeTo("getQuiz", withLoaded.subscribeBy({ e ->
            quizLoading.postValue(false)
            state.postValue(ErrorState(e, QuizRetry(this@SocialViewModel, quizId)))
        }, {
            quizEvent.postValue(it)
        }))
    }

    /** Clears a shown error before the lists load again, so their pages show. */
    fun resetPaging() {
        state.postValue(LoadSuccess())
    }

    /** Fetches the social info (the unanswered count) for these question types; none given, nothing is fetched. */
    fun applyQuestionTypes(types: Set<QuestionType>?) {
        if (types != null) {
            fetchSocialInfo(types)
        }
    }

    fun showQuizLoading() {
        quizLoading.postValue(true)
    }

    /**
     * A null question changes nothing. Otherwise the question is removed from the unanswered list
     * by id, then added to the answered list.
     */
    fun insertQuestion(question: Question?) {
        if (question != null) {
            unansweredFactory.removeItem({ it is Question && it.id == question.id }, question)
            // add the question to the answered list unless one of its loaded pages already holds it
            val responses = answeredFactory.responses
            var found: Any? = null
            // Scans every loaded answered page and stops at the first Question with the same id.
            // Pages that are not loaded yet are not checked.
            for (index in 0 until responses.size()) {
                found = responses.valueAt(index).data.firstOrNull { it is Question && it.id == question.id }
                if (found != null) {
                    break
                }
            }
            if (found == null) {
                // Insertion happens only when no loaded page already holds the question, so the
                // answered list never gets a duplicate of a loaded entry.
                answeredFactory.insertItem(answeredFactory.pageSize, 0, question)
            }
        }
    }

}
