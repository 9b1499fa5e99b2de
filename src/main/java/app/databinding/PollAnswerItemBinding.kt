/*
 * Binds one poll answer row to a Poll.PollAnswer: its text, answered percentage, highlight and
 * colours, and which of the answer and premium buttons is visible. setVariable and the three
 * listener setters store values and set low bits in dirtyFlags. Changes in the answer's pollState,
 * isUserAnswer and answeredPercentage LiveData and in CurrentUser.currentUserState arrive through
 * x and set bits 0x1 to 0x8. executeBindings takes and clears those bits, reads only the inputs
 * whose bits changed, derives the colour and visibility decisions, and updates only the views
 * those bits touch. Clicks return through handleClick, which reads the current answer and
 * listeners at click time.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.listeners.ClickAction2
import app.listeners.ItemClickListener
import app.listeners.ParentPollFilter
import app.utils.BindingAdapters
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.ui.custom.ProgressConstraintLayout
import se.velrivik.pitch.utils.LikeableBindingAdapter

/**
 * bindings[0] is the root FrameLayout, bindings[1] the answer button, bindings[2] the premium
 * button and bindings[3] the progress layout; bindings[5] and bindings[4] go to the base class's
 * two text views.
 */
class PollAnswerItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : PollBinding2(bindingComponent, root, bindings[5] as AppCompatTextView?, bindings[4] as AppCompatTextView?),
        ClickListener.ClickHandler {
    /**
     * Bits: 0x1 pollState, 0x2 isUserAnswer, 0x4 answeredPercentage, 0x8 current user state, 0x10
     * answer, 0x20 premium click listener, 0x40 parent poll filter, 0x80 item click listener,
     * 0x100 full rebind.
     */
    var dirtyFlags = -1L
    val answerClickListener: ClickListener
    val premiumClickListener: ClickListener
    val answerButton: MaterialButton
    val layout: FrameLayout
    val premiumButton: MaterialButton
    val progressLayout: ProgressConstraintLayout

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
    6 ,null, null)) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Variable ids: 89 answer, 177 premium click listener, 76 parent poll filter, 123 item click
     * listener. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (89 == variableId) {
            answer = variable as Poll.PollAnswer?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else if (177 == variableId) {
            setPremiumClickListener(variable as ClickAction2?)
        } else if (76 == variableId) {
            setParentPollFilter(variable as ParentPollFilter<Long>?)
        } else if (123 == variableId) {
            setItemClickListener(variable as ItemClickListener<Any?>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * pollState, 1 isUserAnswer, 2 answeredPercentage, 3 current user state. Only fieldId 0, a
     * change of the whole value, marks the binding dirty and returns true.
     */
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 -> return onChangeAnsweredByUser(fieldId)
            2 -> return onChangeAnsweredPercentage(fieldId)
            3 -> return onChangeUserState(fieldId)
        }
        return false
    }

    fun onChangeAnsweredByUser(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeAnsweredPercentage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onChangeUserState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    fun setParentPollFilter(imagePollFilter: ParentPollFilter<Long>?) {
        parentPollFilter = imagePollFilter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(76)
        requestRebind()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<Any?>?) {
        // Stored as clickHandler; handleClick id 1 reads it at click time, so no view needs
        // rebinding for it.
        clickHandler = itemClickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(123)
        requestRebind()
    }

    fun setPremiumClickListener(clickListener: ClickAction2?) {
        // Stored as viewModel; handleClick id 2 calls its onClick.
        viewModel = clickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(177)
        requestRebind()
    }

    /**
     * Id 1 comes from the answer button and passes the current answer, which may be null, to the
     * item click listener. Id 2 comes from the premium button. A null listener makes either click
     * do nothing.
     */
    override fun handleClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val currentAnswer = answer
                val itemclickListener = clickHandler
                if (itemclickListener != null) {
                    itemclickListener.onItemClick(currentAnswer)
                }
            }
            2 -> {
                val currentButtonClickHandler = viewModel
                if (currentButtonClickHandler != null) {
                    currentButtonClickHandler.onClick()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Bits 0x1-0x80 mark changed LiveData and variables, 0x100 a full rebind;
        // higher bits record which branch each condition took.
        val answer = this.answer
        val parentFilter = parentPollFilter
        var user: User? = null
        var pollAnswered: Boolean
        var answered: Boolean
        var showProgress: Boolean
        var userAnswer: Boolean
        var parentPollId: Long
        var formattedPercentage: String?
        var answerText: String?
        var answeredPercentage: Int
        // 0x15f covers every bit except the two click listeners, 0x20 and 0x80, which no view
        // reads here.
        if (dirtyFlags and 0x15fL != 0L) {
            val pollStateFlags = dirtyFlags and 0x119L
            if (pollStateFlags != 0L) {
                // Registering slot 0 again after a new answer (0x10) moves the observer to that
                // answer's pollState LiveData.
                val pollStateLiveData = answer?.pollState
                updateLiveDataRegistration(0, pollStateLiveData)
                val pollState = pollStateLiveData?.value as Poll.PollState?
                pollAnswered = pollState != Poll.PollState.UNANSWERED
                val answeredState = Poll.PollState.ANSWERED
                answered = pollState == answeredState
                if (pollStateFlags != 0L) {
                    // Branch bits record results for later steps: 0x100000 means the poll is
                    // answered and 0x80000 that it is not; 0x400 means the state is ANSWERED and
                    // 0x200 that it is not.
                    if (pollAnswered) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                if (dirtyFlags and 0x119L != 0L) {
                    if (answered) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                // The progress layout shows for any state other than ANSWERED, including null.
                showProgress = dirtyFlags and 0x111L != 0L && pollState != answeredState
            } else {
                showProgress = false
                pollAnswered = false
                answered = false
            }
            if (dirtyFlags and 0x112L != 0L) {
                val answeredByUserLiveData = answer?.isUserAnswer
                updateLiveDataRegistration(1, answeredByUserLiveData)
                // safeUnbox turns a null LiveData value into false, so the row is then not
                // highlighted.
                userAnswer = ViewDataBinding.safeUnbox(answeredByUserLiveData?.value)
            } else {
                userAnswer = false
            }
            parentPollId = if (dirtyFlags and 0x150L != 0L && answer != null) answer.parentPollId else 0L
            if (dirtyFlags and 0x114L != 0L) {
                val answeredPercentageLiveData = answer?.answeredPercentage
                updateLiveDataRegistration(2, answeredPercentageLiveData)
                val percentage = answeredPercentageLiveData?.value
                // safeUnbox gives 0 for a null percentage. The text is built from the
                // number_percents string read through questionView's resources.
                answeredPercentage = ViewDataBinding.safeUnbox(percentage)
                formattedPercentage =
                        String.format(questionView.resources.getString(R.string.number_percents), percentage)
            } else {
                formattedPercentage = null
                answeredPercentage = 0
            }
            answerText = if (dirtyFlags and 0x110L != 0L && answer != null) answer.text else null
        } else {
            parentPollId = 0L
            formattedPercentage = null
            answerText = null
            showProgress = false
            userAnswer = false
            pollAnswered = false
            answeredPercentage = 0
            answered = false
        }
        // Colours depend on the answer (0x10), the parent filter (0x40) and a full rebind (0x100).
        val colorFlags = dirtyFlags and 0x150L
        var answerButtonTextColor: Int
        var optionTextColor: Int
        var questionTextColor: Int
        var backgroundColor: Int
        if (colorFlags != 0L) {
            // Without a filter the result is false. When true, all four views take the poll_answer
            // colours; otherwise they take the poll_imaged colours.
            val allowShowPollResult = if (parentFilter != null) parentFilter.invoke(parentPollId) else false
            if (colorFlags != 0L) {
                if (allowShowPollResult) {
                    dirtyFlags = dirtyFlags or 0x1000L or 0x4000L or 0x40000L or 0x1000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L or 0x2000L or 0x20000L or 0x800000L
                }
            }
            if (allowShowPollResult) {
                answerButtonTextColor = q(R.color.poll_answer_text, answerButton)
            } else {
                answerButtonTextColor = q(R.color.poll_imaged_title_text, answerButton)
            }
            if (allowShowPollResult) {
                optionTextColor = q(R.color.poll_answer_text, optionView)
            } else {
                optionTextColor = q(R.color.poll_imaged_answer_text, optionView)
            }
            if (allowShowPollResult) {
                questionTextColor = q(R.color.poll_answer_text, questionView)
            } else {
                questionTextColor = q(R.color.poll_imaged_answer_text, questionView)
            }
            if (allowShowPollResult) {
                backgroundColor = q(R.color.poll_answer_background, layout)
            } else {
                backgroundColor = q(R.color.poll_imaged_answer_background, layout)
            }
        } else {
            questionTextColor = 0
            optionTextColor = 0
            backgroundColor = 0
            answerButtonTextColor = 0
        }
        var premium: Boolean
        var unlocked: Boolean
        // premium is read only when the poll is unanswered (0x80000) or not ANSWERED (0x200); for
        // ANSWERED it stays false.
        if (dirtyFlags and 0x80200L != 0L) {
            premium = if (answer != null) answer.isPremium else false
            if (dirtyFlags and 0x200L != 0L) {
                if (premium) {
                    dirtyFlags = dirtyFlags or 0x400000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
            }
            // unlocked starts as the opposite of premium for an unanswered poll, and the next
            // block forces it true once pollAnswered, so it ends as pollAnswered or not premium.
            unlocked = if (dirtyFlags and 0x80000L != 0L) !premium else false
        } else {
            premium = false
            unlocked = false
        }
        val unlockFlags = dirtyFlags and 0x119L
        if (unlockFlags != 0L) {
            if (pollAnswered) {
                unlocked = true
            }
            if (unlockFlags != 0L) {
                if (unlocked) {
                    // 0x10000 records an unlocked answer and 0x8000 a locked one; the user lookup
                    // below runs on 0x8000.
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
        } else {
            unlocked = false
        }
        var canAccessPremiumContent: Boolean
        var answerButtonVisible: Boolean
        // The current user is read only for a premium answer that is not ANSWERED (0x400000) or a
        // locked answer (0x8000). Example: UNANSWERED, premium, and a user without premium access
        // gives unlocked false, answerButtonVisible true and canAccessPremiumContent false.
        if (dirtyFlags and 0x408000L != 0L) {
            val userStateLiveData = CurrentUser.currentUserState
            updateLiveDataRegistration(3, userStateLiveData)
            if (userStateLiveData != null) {
                user = userStateLiveData.value as User?
            }
            canAccessPremiumContent = if (user != null) user.canAccessPremiumContent else false
            answerButtonVisible = if (dirtyFlags and 0x400000L != 0L) !canAccessPremiumContent else false
        } else {
            canAccessPremiumContent = false
            answerButtonVisible = false
        }
        // Final rules: the premium button shows when unlocked or when the user has premium access.
        // The answer button shows when ANSWERED, or when not ANSWERED with a premium answer and a
        // user without access. Example: ANSWERED makes unlocked and answered true, so both buttons
        // show.
        val visibilityFlags = dirtyFlags and 0x119L
        if (visibilityFlags != 0L) {
            if (unlocked) {
                canAccessPremiumContent = true
            }
        } else {
            canAccessPremiumContent = false
        }
        // Example: UNANSWERED and not premium leaves answerButtonVisible false, while unlocked is
        // true, so the premium button shows and the answer button hides.
        if (dirtyFlags and 0x200L == 0L || !premium) {
            answerButtonVisible = false
        }
        if (visibilityFlags != 0L) {
            if (answered) {
                answerButtonVisible = true
            }
        } else {
            answerButtonVisible = false
        }
        if (dirtyFlags and 0x112L != 0L) {
            // Both text views are highlighted together from isUserAnswer.
            LikeableBindingAdapter.setHighlighted(questionView, userAnswer)
            LikeableBindingAdapter.setHighlighted(optionView, userAnswer)
        }
        if (dirtyFlags and 0x114L != 0L) {
            BindingAdapters.setText(questionView, formattedPercentage)
            // The progress value and the percentage text both change only on percentage, answer or
            // full-rebind bits (0x114).
            progressLayout.setValue(answeredPercentage)
        }
        if (dirtyFlags and 0x150L != 0L) {
            questionView.setTextColor(questionTextColor)
            optionView.setTextColor(optionTextColor)
            layout.background = ColorDrawable(backgroundColor)
            answerButton.setTextColor(answerButtonTextColor)
        }
        if (dirtyFlags and 0x110L != 0L) {
            // The same answer text goes on the option view and on both buttons, so whichever
            // button is visible shows it.
            BindingAdapters.setText(optionView, answerText)
            BindingAdapters.setText(answerButton, answerText)
            BindingAdapters.setText(premiumButton, answerText)
        }
        // The transparent background tint and both click listeners are set only on a full rebind,
        // because none of them depends on a variable.
        if (dirtyFlags and 0x100L != 0L) {
            if (ViewDataBinding.x >= 21)
                this.answerButton.backgroundTintList = ColorStateList.valueOf(q(android.R.color.transparent, this.answerButton))
            this.answerButton.setOnClickListener(this.answerClickListener)
            this.premiumButton.setOnClickListener(this.premiumClickListener)
        }
        if (visibilityFlags != 0L) {
            LikeableBindingAdapter.setVisible(answerButton, answerButtonVisible)
            LikeableBindingAdapter.setVisible(premiumButton, canAccessPremiumContent)
        }
        if (dirtyFlags and 0x111L != 0L) {
            // Mask 0x111 makes progress visibility follow pollState and answer changes.
            LikeableBindingAdapter.setVisibility(progressLayout, showProgress, false)
        }
    }

    init {
        questionView.tag = null
        optionView.tag = null
        layout = bindings[0] as FrameLayout
        layout.tag = null
        answerButton = bindings[1] as MaterialButton
        answerButton.tag = null
        premiumButton = bindings[2] as MaterialButton
        premiumButton.tag = null
        progressLayout = bindings[3] as ProgressConstraintLayout
        progressLayout.tag = null
        root.setTag(R.id.dataBinding, this)
        // Both listeners are created before invalidateAll, because the first executeBindings
        // attaches them on the full-rebind bit.
        answerClickListener = ClickListener(this, 1)
        premiumClickListener = ClickListener(this, 2)
        invalidateAll()
    }
}
