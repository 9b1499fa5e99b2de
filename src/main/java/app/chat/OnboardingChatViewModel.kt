package app.chat

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.appGraph
import app.feed.OnboardingRepository
import androidx.lifecycle.LiveDataTransformations as Transformations
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import livedata.ItemModel
import reporting.ErrorReporter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.StepAnswerModel
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.onboarding.StepAnswerPayload
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toPagedWrapper
import se.velrivik.pitch.utils.toWrapper
import state.ContentState
import state.DiscussState
import state.EmptyState
import state.ErrorState
import tracking.SmaCompleteEvent
import state.LoadSuccess

/**
 * Holds the steps, reactions and keyboard of one chat; every server call uses currentChatId.
 */
class OnboardingChatViewModel(app: Application) : BaseViewModel(app) {

    val steps = BindingHandler<ChatStep>()
    val reactions = MutableLiveData<List<Reaction>>()
    val keyboard = MutableLiveData<ChatKeyboard?>()

    init {
        // The answer answerStep puts on the last step shows at once, as the fan's row after the step's messages
        // (set on the main thread, where answerStep runs, before the reply's steps read the rows); doOnError and
        // undoStep clear it and rebuild the rows. A file's answer (no text) is shown by its attachment row.
        steps.changeRegistry?.onItemChanged = { step ->
            step.selectedAnswer?.takeIf { it.text != null }?.let { reactions.value = reactions.value.orEmpty() + it }
        }
    }

    /** The onboarding repository of the app's graph: the chat's steps are loaded and answered through it. */
    val repository: OnboardingRepository
        get() = appGraph().onboardingRepository()

    val currentChatIdData = MutableLiveData<String>()

    val stepData = MutableLiveData<Step>()

    /** The keyboard of the chat's last step, under the name the send-me-anything chat observes it by. */
    val hasChats: LiveData<ChatKeyboard?> get() = keyboard

    /** The contact of the newest step, as the send-me-anything chat follows it. */
    @Suppress("UNCHECKED_CAST")
    val selectedContactFlow: LiveData<ChatStep.Contact> get() = contactData as LiveData<ChatStep.Contact>

    /** Opens the chat of the actor [actorId] (the send-me-anything chat's id). */
    fun loadChatActor(actorId: Long, reload: Boolean) = selectChat(actorId, reload)

    /** Sends a step's answer; gives the chat's next active step. */
    fun handleStepAnswer(model: StepAnswerModel) = sendAnswer(model)

    /** The chat's id, under the name the register chat's step handlers give it. */
    val onboardingId: Long get() = currentChatId

    /** The step the chat waits on, under the name the register chat's menu reads it by. */
    val currentStep: LiveData<Step> get() = stepData

    init {
        Transformations.map(stepData) { step ->
            if (step != null) step.needCard else false
        }
    }

    /**
     * -1 means no chat has been selected yet.
     */
    var currentChatId: Long = -1L

    val events = ItemModel<ContentState>()
    val scope = toPagedWrapper(BehaviorSubject.createDefault(Nullable<Throwable?>(null)))
    /**
     * Reversing and taking the first item gives the last step, so this is the contact of the
     * newest step only. For steps [A with contact x, B without], it is null.
     */
    val contactData = Transformations.map(Transformations.map(Transformations.map(toWrapper(steps)) {
        it.reversed()
    }) {
        it.firstOrNull()
    }) {
        it?.contact
    }

    /**
     * The newest non-null contact across all steps. For [A with x, B without], it is x.
     */
    val contacts = Transformations.map(Transformations.map(toWrapper(steps)) {
        it.reversed().mapNotNull { it.contact }
    }) {
        it.firstOrNull()
    }

    val stepNumberData: LiveData<Int?>

    val totalStepsData: LiveData<Int?>

    init {
        // The step number and the total both come from the last active step, and both are null
        // when no step is active.
        val activeStepData = Transformations.map(toWrapper(steps)) {
            it.lastOrNull { it.active }
        }
        stepNumberData = Transformations.map(activeStepData) { it?.currentStepNumber }
        totalStepsData = Transformations.map(activeStepData) { it?.totalSteps }
    }

    /** The chat's rows ([reactions]), as the register chat's binding reads them. */
    @JvmField
    val items: LiveData<List<Reaction>> = reactions

    /** The screen's content state ([events]), as the register chat's binding reads it. */
    @JvmField
    val screenState: LiveData<ContentState> = events

    /** The active step ([stepData]), as the register chat's binding reads it. */
    @JvmField
    val step: LiveData<Step> = stepData

    /** The number of steps ([totalStepsData]): the register chat's progress bar's maximum. */
    @JvmField
    val maxProgress: LiveData<Int?> = totalStepsData

    /** The active step's number ([stepNumberData]): the register chat's progress. */
    @JvmField
    val progress: LiveData<Int?> = stepNumberData

    /** The chat's partner ([contactData]), as the register chat's binding reads it. */
    @JvmField
    val contact: LiveData<*> = contactData

    fun addReaction(reaction: Reaction) {
        val reactions = reactions.value.orEmpty().toMutableList()
        reactions += reaction
        this.reactions.postValue(reactions)
    }

    fun sendAnswer(data: StepAnswerModel) = repository.api.sendAnswer(currentChatId, data.stepId, data.stepAnswer).map { it.activeStep }

    fun loadHistory() {
        // History steps replace the chat's steps and rows, and the active step's steps follow them,
        // so the list stays in chat order.
        subscribe("get_history", repository.api.getHistory(currentChatId)
                .map { it.steps }
                .flatMapCompletable { processSteps(it, false) }
                .andThen(repository.api.getActiveStep(currentChatId).map { it.activeStep })
                .flatMapCompletable { handleActiveStep(it, false) }
                .subscribeBy(onError = {
                    val message = it.message
                    // An empty chat is reported by the server as an error carrying this text
                    val isEmptyList = message != null &&
                            message.contains(context.getString(R.string.send_me_anything_empty_list))
                    if (isEmptyList) {
                        events.postValue(EmptyState)
                    } else {
                        events.postValue(ErrorState(it, null))
                    }
                }, onComplete = {
                    events.postValue(EmptyState)
                }))
    }

    fun selectChat(chatId: Long, reload: Boolean) {
        // Reselecting the same chat without reload does nothing; a reload loads its history again in
        // place of its steps.
        if (currentChatId == chatId && !reload)
            return

        currentChatId = chatId
        currentChatIdData.postValue(chatId.toString())

        events.postValue(LoadSuccess())
        loadHistory()
    }

    /** Selects the chat [chatId]; none is selected without an id. */
    fun selectChat(chatId: Long?, reload: Boolean) {
        chatId?.let { selectChat(it, reload) }
    }

    fun answerStep(payloadData: StepAnswerPayload, currentStep: Step, isFirstRequest: Boolean, onAnswerFinished: (Result<Unit>) -> Unit) {
        val stepAnswer = payloadData.getAsAnswerForDisplay(currentStep)

        steps.run {
            // The answer is shown on the last step before the server replies; doOnError clears it
            // again.
            if (isEmpty()) return@run
            get(size.dec()).answer(stepAnswer)
            changeRegistry?.notifyChanged(this, size.dec(), 1)
        }

        // The keyboard is hidden only when the Completable is subscribed, and only for a first
        // request.
        val isFirst = Completable.fromAction {
            if (isFirstRequest) {
                keyboard.postValue(null)
            }
        }

        val observable = isFirst.andThen(sendAnswer(StepAnswerModel(currentStep.stepId, stepAnswer.toStepAnswer())))
                .doOnSuccess { activeStep ->
                    for (step in activeStep.fullStepsList) {
                        if (step.step == Step.SMA_COMPLETE) {
                            // The title comes from the answer given in the step before the last one
                            val previousStep = steps[steps.size - 2]
                            val title = if (previousStep.step == Step.SMA_ENTER_TITLE) {
                                previousStep.selectedAnswer?.value
                            } else {
                                null
                            }
                            SmaCompleteEvent(title).track(androidx.activity.u_2.f
                                    ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized"))
                        }
                    }
                    // Success is reported before the new steps are added to the list.
                    onAnswerFinished(Result.success(Unit))
                }
                .flatMapCompletable { handleActiveStep(it, false) }
                .doOnError {
                    steps.last().clearAnswer()
                    steps.changeRegistry?.notifyChanged(steps, steps.size.dec(), 1)
                    updateReactions()
                    updateKeyboard()
                    ErrorReporter.getInstance().recordException(Exception("chat error: " + it.message))
                    onAnswerFinished(Result.failure(it))
                }

        subscribe("answer_step", observable.subscribe())
    }

    fun handleActiveStep(activeStep: ChatActiveStep, retryingFromHistory: Boolean): Completable {
        val tokenCompletable = if (activeStep.token != null) {
            val token = activeStep.token
            Completable.fromAction {
                repository.token = token
            }
        } else {
            Completable.complete()
        }

        // goBack passes true, so a deleted step only refreshes the token and keyboard and appends
        // nothing.
        val stepsCompletable = if (!retryingFromHistory) {
            processSteps(activeStep.fullStepsList, true)
        } else {
            Completable.complete()
        }

        // The keyboard is refreshed only after the token and the steps are both applied.
        // ActiveStepPoster also posts the active step to stepData (the profile card and the step handler follow it).
        return tokenCompletable.andThen(stepsCompletable).doOnComplete(ActiveStepPoster(this, activeStep))
    }

    fun processSteps(steps: List<ChatStep>, startFromNext: Boolean): Completable {
        return Completable.fromAction {
            if (!startFromNext) this.steps.clear()
            this.steps.addAll(steps)
        }.andThen(Single.just(steps.map { it.reactions }.flatten())).flatMapCompletable { newReactions ->
            Completable.fromAction {
                val reactions = if (startFromNext) reactions.value.orEmpty().toMutableList() else mutableListOf()
                reactions.addAll(newReactions)
                this.reactions.postValue(reactions)
            }
        }
    }

    /**
     * Needs at least two steps. It drops the last one and reopens the answer of the new last.
     */
    fun undoStep() {
        steps.removeAt(steps.size.dec())
        steps.last().clearAnswer()
        steps.changeRegistry?.notifyChanged(steps, steps.size.dec(), 1)
        updateReactions()
        updateKeyboard()
    }

    fun updateKeyboard() {
        // last() throws on an empty list.
        val last = steps.last()
        val keyboard = last.keyboard
        val answers = last.step?.answerOptionsMapper?.invoke(last.answerOptions.filterIsInstance<se.velrivik.pitch.model.entities.response.onboarding.Answer>(), last).orEmpty()
        (keyboard as? se.velrivik.pitch.model.entities.onboarding.ChatKeyboards)?.answers = answers
        (keyboard as? se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.OptionsList)?.keyboardAnswers = answers
        this.keyboard.postValue(keyboard)
    }

    fun updateReactions() {
        // Rebuilt only from the remaining steps, so reactions added through addReaction are
        // dropped.
        reactions.postValue(steps.map { it.reactions }.flatten())
    }

    /** Takes the last step back; [event] runs [delay] ms after the server has deleted it. */
    fun goBack(localOnly: Boolean = false, event: () -> Unit = {}, delay: Long = 0) =
        goBack(this, localOnly, event, delay)

    companion object {
        @JvmStatic
        fun goBack(viewModel: OnboardingChatViewModel, withoutConfirmation: Boolean = false, onFinished: () -> Unit = {}, delay: Long = 0) {
            // The keyboard is hidden on both paths; undoStep and handleActiveStep (or a failed
            // delete) show it again from the last step.
            viewModel.keyboard.postValue(null)
            if (withoutConfirmation) {
                viewModel.undoStep()
            } else {
                val deleteStep = viewModel.repository.deleteStep(viewModel.currentChatId)
                        .flatMapCompletable { viewModel.handleActiveStep(it, true) }
                // onFinished runs only on success, delay ms later on the main thread.
                viewModel.subscribe("go_back", deleteStep.subscribeBy(onError = { viewModel.updateKeyboard() }, onComplete = {
                    Handler(Looper.getMainLooper()).postDelayed({ onFinished() }, delay)
                }))
            }
        }
    }
}
