/*
 * Binds the quiz results screen to a QuizResultsFragment held in viewModel and to two LiveData
 * sources on that fragment's QuizViewModel: the quiz and its loading state. Setting the fragment,
 * a LiveData change reported through x, or invalidateAll sets bits in dirtyFlags. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask matches.
 * Quiz-derived text, counts and visibility are recomputed together, while the state is pushed into
 * the included view_state binding, which is also rebound at the end of every pass. Three
 * ClickListener instances route taps back through handleClick by id.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.listeners.ClickListener
import com.google.android.material.button.MaterialButton
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import navigation.FragmentNavigation
import pl.pawelkleczkowski.customgauge.CustomGauge
import app.quiz.QuizAnswerBottomSheet
import app.quiz.QuizViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizScore
import se.velrivik.pitch.ui.fragment.social.QuizResultsFragment
import se.velrivik.pitch.utils.AppUtils
import se.velrivik.pitch.utils.BindingAdapters
import app.share.ShareHelper
import state.ContentState

/**
 * The superclass receives eight views by slot index from the mapped bindings array; the other
 * slots are handled in init or listed in sViewsWithIds.
 */
class FragmentQuizResultsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : QuizResultsBinding(
    bindingComponent,
    view,
    bindings[9] as MaterialButton?,
    bindings[10] as LinearLayout?,
    bindings[1] as AppCompatImageView?,
    bindings[15] as CustomGauge?,
    bindings[14] as FrameLayout?,
    bindings[5] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?
), ClickListener.Listener {

    // dirty bits: 1 quiz, 2 quiz state, 4 fragment, 8 full rebind
    var dirtyFlags: Long = -1L

    /**
     * Included view_state layout at slot 11; several methods dereference it with !!, so they
     * expect the layout to contain that include.
     */
    val viewState: ViewStateBinding?

    val resultText: AppCompatTextView
    val correctCountText: AppCompatTextView
    val betterThanText: AppCompatTextView
    val progressBar: ProgressBar

    val backClickListener: ClickListener
    val shareClickListener: ClickListener
    val answersClickListener: ClickListener

    /**
     * Public entry point: maps the 18 view slots of the inflated root using sIncludes and
     * sViewsWithIds, then hands the array to the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds)
    )

    init {
        // views without bindings, only cast to check their types
        bindings[13] as ConstraintLayout?
        bindings[16] as Barrier?
        bindings[17] as Barrier?
        bindings[12] as LinearLayout?
        actionButton.setTag(null)
        container.setTag(null)
        backButton.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        viewState = bindings[11] as ViewStateBinding?
        if (viewState != null) {
            // Gives the included binding a reference to this binding as its container.
            viewState.mContainingBinding = this
        }
        resultText = bindings[2] as AppCompatTextView
        resultText.setTag(null)
        correctCountText = bindings[3] as AppCompatTextView
        correctCountText.setTag(null)
        betterThanText = bindings[7] as AppCompatTextView
        betterThanText.setTag(null)
        progressBar = bindings[8] as ProgressBar
        progressBar.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        scoreText.setTag(null)
        // Tags the root view with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this)
        // Ids 1 to 3 here are the cases handleClick switches on: back, share and answers.
        backClickListener = ClickListener(this, 1)
        shareClickListener = ClickListener(this, 2)
        answersClickListener = ClickListener(this, 3)
        // Runs last, so the first rebind is requested only after every field above is assigned; it
        // replaces the initial -1 flags with the full-rebind bit alone.
        invalidateAll()
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewState!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 62 is accepted; it stores a QuizResultsFragment in viewModel and sets the
     * fragment bit. That bit is in both the 0xd and 0xe masks, so quiz fields and state are both
     * recomputed and their LiveData registrations renewed. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (62 == variableId) {
            viewModel = value as QuizResultsFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(62)
            requestRebind()
            true
        } else {
            false
        }
    }

    /**
     * Reached from x for registration slot 1, the quiz state LiveData; field id 0 marks the state
     * bit and reports a change, and any other field id is ignored.
     */
    fun onChangeViewModel(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Reads the fragment at tap time, so a click while viewModel is null does nothing. Share also
     * needs a loaded quiz value. Answers opens a new bottom sheet on the fragment's parent
     * manager, under a fixed tag, on every tap.
     */
    override fun handleClick(id: Int, view: View?) {
        val fragment: QuizResultsFragment? = viewModel
        when (id) {
            1 -> {
                if (fragment != null) {
                    FragmentNavigation.findNavController(fragment).navigateUp()
                }
            }
            2 -> {
                if (fragment != null) {
                    val quiz = fragment.viewModel.quiz.value
                    if (quiz != null) {
                        ShareHelper.shareFeed(
                            fragment.requireActivity(),
                            quiz,
                            FirebaseEvents.SharedEventNames.QUIZ_SHARED
                        )
                    }
                }
            }
            3 -> {
                if (fragment != null) {
                    QuizAnswerBottomSheet().show(fragment.parentFragmentManager, "quiz_bottom_sheet_answers")
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock before any work, so bits set by another
     * thread during the pass survive for the next one. The 0xd group (quiz, fragment, full) drives
     * all quiz text and visibility, and 0xe (state, fragment, full) drives the view_state binding.
     * Bit 0x8 alone attaches the click listeners. When no bit in 0xf is set, every computed value
     * falls back to null, false or 0.
     */
    protected override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val fragment = viewModel
        var resultTextRes: Int
        var completionTime: String?
        var tourTime: String?
        var quizMissing: Boolean
        var noSteps: Boolean
        var betterThan: String?
        var hasBetterThen: Boolean
        var correctAnswersValue: String?
        var state: ContentState?
        var correctCount: String?
        var noBetterThen: Boolean
        if ((dirty and 0xfL) != 0L) {
            if ((dirty and 0xdL) != 0L) {
                if (fragment != null) {
                    val resultQuiz: Quiz? = fragment.viewModel.quiz.value
                    // quiz.resultText is used as a string resource id, with not_bad_result while
                    // no quiz is loaded; with no fragment at all the id becomes 0.
                    resultTextRes = if (resultQuiz != null) resultQuiz.resultText else R.string.not_bad_result
                    val context: Context = fragment.requireContext()
                    val locale: Locale = AppUtils.getAppLocale(context)
                    // Example: a completionTime of 75000, passed to Date as milliseconds, is
                    // formatted as 1:15. GMT is fixed so the device's zone offset cannot shift the
                    // minutes. Because m is minute-of-hour, times of an hour or more wrap around.
                    val format: DateFormat = SimpleDateFormat("m:ss", locale)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    val timeQuiz: Quiz? = fragment.viewModel.quiz.value
                    val time: Long = timeQuiz?.score?.completionTime?.toLong() ?: 0L
                    completionTime = format.format(Date(time))
                } else {
                    resultTextRes = 0
                    completionTime = null
                }
                // Built whenever the 0xd group is dirty, even with no fragment, in which case
                // completionTime is null.
                tourTime = String.format(
                    scoreText.resources.getString(R.string.quiz_tour_time),
                    completionTime
                )
            } else {
                resultTextRes = 0
                completionTime = null
                tourTime = null
            }
            val quizViewModel: QuizViewModel? = if (fragment != null) fragment.viewModel else null
            if ((dirty and 0xdL) != 0L) {
                val quizData = if (quizViewModel != null) quizViewModel.quiz else null
                // Slot 0 matches the localFieldId 0 branch of x, so later quiz updates set the
                // quiz bit; registering again here follows a fragment swap to that fragment's
                // LiveData.
                updateLiveDataRegistration(0, quizData)
                val quiz: Quiz? = if (quizData != null) quizData.value else null
                val steps: List<QuizQuestion>?
                val score: QuizScore?
                if (quiz != null) {
                    steps = quiz.steps
                    score = quiz.score
                } else {
                    steps = null
                    score = null
                }
                // quizMissing and noSteps feed setGone for the action button and the answers
                // container below.
                quizMissing = quiz == null
                val stepCount = if (steps != null) steps.size else 0
                val percentageBetterThan: Int
                val totalAnswers: Int
                val betterThen: Double?
                val correctAnswers: Int
                // A missing score yields zeros and a null betterThen, so the count text becomes
                // 0/0 and the comparison views get the null-case flags.
                if (score != null) {
                    percentageBetterThan = score.percentageBetterThan
                    totalAnswers = score.totalAnswers
                    betterThen = score.betterThen
                    correctAnswers = score.correctAnswers
                } else {
                    correctAnswers = 0
                    percentageBetterThan = 0
                    totalAnswers = 0
                    betterThen = null
                }
                noSteps = stepCount == 0
                betterThan = String.format(
                    betterThanText.resources.getString(R.string.quiz_better_than_result),
                    percentageBetterThan
                )
                // betterThen decides only visibility: whether it is null picks the flags for
                // betterThanText and progressBar, while the displayed number comes from
                // percentageBetterThan.
                hasBetterThen = betterThen != null
                noBetterThen = betterThen == null
                correctAnswersValue = String.format(
                    titleText.resources.getString(R.string.quiz_correct_answers),
                    correctAnswers,
                    totalAnswers
                )
                // Example: 7 correct out of 10 answers gives 7/10.
                correctCount = String.format("%d/%d", correctAnswers, totalAnswers)
            } else {
                correctAnswersValue = null
                correctCount = null
                quizMissing = false
                noSteps = false
                betterThan = null
                hasBetterThen = false
                noBetterThen = false
            }
            if ((dirty and 0xeL) != 0L) {
                val stateData = if (quizViewModel != null) quizViewModel.quizState else null
                // Slot 1 matches the localFieldId 1 branch of x, which goes through
                // onChangeViewModel.
                updateLiveDataRegistration(1, stateData)
                state = if (stateData != null) stateData.value else null
            } else {
                state = null
            }
        } else {
            state = null
            correctAnswersValue = null
            noBetterThen = false
            resultTextRes = 0
            completionTime = null
            tourTime = null
            quizMissing = false
            noSteps = false
            betterThan = null
            hasBetterThen = false
            correctCount = null
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirty and 0x8L) != 0L) {
            actionButton.setOnClickListener(shareClickListener)
            container.setOnClickListener(answersClickListener)
            backButton.setOnClickListener(backClickListener)
        }
        if ((dirty and 0xdL) != 0L) {
            BindingAdapters.setGone(actionButton, quizMissing, false)
            BindingAdapters.setGone(container, noSteps, false)
            TextBindingAdapter.setText(correctCountText, correctCount)
            TextBindingAdapter.setText(betterThanText, betterThan)
            BindingAdapters.setGone(betterThanText, noBetterThen, false)
            BindingAdapters.setVisible(progressBar, hasBetterThen)
            TextBindingAdapter.setText(titleText, correctAnswersValue)
        }
        if ((dirty and 0xeL) != 0L) {
            // Only the state, fragment or full-rebind bit pushes a new state into the included
            // layout.
            viewState!!.setState(state)
        }
        if ((dirty and 0xdL) != 0L) {
            BindingAdapters.setTextRes(resultText, resultTextRes)
            TextBindingAdapter.setText(subtitleText, completionTime)
            TextBindingAdapter.setText(scoreText, tourTime)
        }
        // Called on every pass, whatever bits were set here.
        viewState!!.executeBindingsInternal()
    }

    /**
     * Also reports pending work in the included binding, so a change there alone counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (viewState!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags. The full-rebind bit is in every mask used by
     * executeBindings, so the next pass refreshes all views. The included binding is invalidated
     * as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        viewState!!.invalidateAll()
        requestRebind()
    }

    /**
     * Change callback for the two registered LiveData slots. Slot 0 (quiz) with field id 0 sets
     * the quiz bit, slot 1 (state) defers to onChangeViewModel, and any other slot returns false.
     * It only marks bits and reports whether anything changed.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            obj as androidx.lifecycle.c0_2<*>?
            return onChangeViewModel(fieldId)
        }
        obj as androidx.lifecycle.c0_2<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        /**
         * Slot tables shared by all instances; 18 is the slot count also passed to mapBindings.
         */
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.a(0, intArrayOf(11), intArrayOf(R.layout.view_state), arrayOf("view_state"))
            // Views with ids but no binding expressions, mapped to slots 12 to 17; 14 and 15 go to
            // the superclass, and the rest are only type-checked in init.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.facebook.stetho.R.id.title, 12)
            sViewsWithIds.put(R.id.holder_result, 13)
            sViewsWithIds.put(R.id.progress_correct_area, 14)
            sViewsWithIds.put(R.id.progress_correct, 15)
            sViewsWithIds.put(R.id.progress_circles_bottom, 16)
            sViewsWithIds.put(R.id.progress_labels_bottom, 17)
        }
    }
}
