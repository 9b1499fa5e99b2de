package app.login

import android.app.Application
import androidx.activity.u_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.login.RepositoryProvider
import app.lifecycle.ItemModel
import app.chat.ChatStateHolder
import io.reactivex.rxkotlin.subscribeBy
import onboarding.OnboardingProfile
import onboarding.analytics.*
import onboarding.payloads.OnboardingPayloads
import onboarding.state.OnboardingState
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.onboarding.OnboardingStepAnswerPayload
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams
import java.util.Date

class OnboardingViewModel(app: Application) : BaseViewModel(app) {

  data class PostNextEvent(
    val payload: OnboardingStepAnswerPayload,
    val answer: Answer?,
    val step: Step,
  )

  /**
   * Created on first use from the application, not on construction.
   */
  val repository by lazy { RepositoryProvider.instance.create(getApplication<Application>()) }

  val openLoginEvent = ItemModel<OpenLoginParams>()
  @JvmField
  val detailsForm = OnboardingProfile(null)

  /** The onboarding form under the name the input keyboards give it. */
  val form: OnboardingProfile get() = detailsForm

  /** Asks the input keyboards to clear what was typed. */
  val resetEvent = ItemModel<Unit>()
  val refreshEvent = ItemModel<Unit>()
  val postNextEvent = ItemModel<PostNextEvent>()
  val errorEvent = ItemModel<Throwable>()
  val loginEvent = ItemModel<Unit>()
  val signUpEvent = ItemModel<Unit>()
  val doneEvent = ItemModel<Unit>()
  @JvmField val skipEvent = ItemModel<Unit>()
  val retryEvent = ItemModel<Unit>()

  /** The phone step's terms link was tapped. */
  val terms = ItemModel<Unit>()

  /** The phone step's code step was left to change the number. */
  val navigationEvent = ItemModel<Unit>()

  /**
   * A null answer is passed through to both the payload builder and the event.
   */
  fun onAnswerSelected(answerOrNull: Answer?, currentStep: Step) {
    val payload = OnboardingPayloads.build(detailsForm, currentStep, answerOrNull, getApplication<Application>())
    postNextEvent.postValue(PostNextEvent(payload, answerOrNull, currentStep))
  }

  fun logStepEvent(
    isSuccess: Boolean,
    result: Answer?,
    currentStep: Step,
    payloadOrNull: OnboardingStepAnswerPayload?,
  ) {
    // A given payload is used as is; otherwise one is rebuilt, and a build failure is logged and
    // leaves payload null instead of throwing.
    val payload = payloadOrNull ?: runCatching {
      OnboardingPayloads.build(detailsForm, currentStep, result, getApplication<Application>())
    }.onFailure {
      logger.quietLogger.logError("Could not get payload on answer attempt result: success=$isSuccess. Error: ${it.localizedMessage}", it)
    }.getOrNull()

    when (currentStep) {
      Step.WELCOME -> if (result?.type == Answer.Type.LOG_IN) u_2.C(WelcomeLoginEvent)
      Step.SELECT_SOCIAL_AUTH_SIGN_UP -> result?.meta?.let { u_2.C(OAuthSignUpSuccessEvent(it.fullName)) }
      Step.SELECT_SOCIAL_AUTH_LOG_IN -> result?.meta?.let { u_2.C(OAuthLoginSuccessEvent(it.fullName)) }
      Step.SELECT_FAVORITE_PLAYER -> {
        if (isSuccess) {
          val player = payload as? OnboardingStepAnswerPayload.Player
          player?.player?.let { player ->
            // Store the selected player name in the tracker state, then report it
            val tracker = FavouritePlayerTracker
            val context = u_2.f
            val fullName = player.fullName
            // No state exists before the first selection, so the tracker's initial state is
            // copied.
            val state = context.getState(tracker.key) as FavouritePlayerSelectEvent.State?
            context.setState(
              tracker,
              (state ?: tracker.initialState() as FavouritePlayerSelectEvent.State).copy(selectedPlayerName = fullName),
            )
            // Reported only after the state holds the selected name.
            tracker.track(context)
          }
        }
      }
      Step.INPUT_USER_NAME -> if (isSuccess) u_2.C(InputUserNameEvent)
      // Logged whether or not the step succeeded, unlike INPUT_USER_NAME.
      Step.INPUT_USER_SURNAME -> u_2.C(InputUserSurnameEvent)
      Step.SELECT_JERSEY -> result?.gender?.toAnalyticsGender()?.let { u_2.C(GenderEvent(gender = it)) }
      // Expects a Birthday payload; a null or other payload makes this cast throw.
      Step.SELECT_BIRTHDAY -> u_2.C(BirthdayEvent((payload as OnboardingStepAnswerPayload.Birthday).date))
      Step.ACCEPT_TERMS_CONDITIONS -> u_2.C(TermsOfServiceEvent(isSuccess))
      Step.ACCEPT_PRIVACY_POLICY -> u_2.C(PrivacyPolicyEvent(isSuccess))
      Step.INPUT_PHONE_NUMBER -> PhoneNumberEvents.result.track(u_2.f, isSuccess)
      Step.INPUT_OTP_NUMBER -> OtpEvents.result.track(u_2.f, isSuccess)
      // Expects a Text payload; a null or other payload makes this cast throw.
      Step.INPUT_EMAIL -> u_2.C(EmailInputEvent((payload as OnboardingStepAnswerPayload.Text).text))
      // Only a POSITIVE answer counts as opting in; a null answer counts as declining.
      Step.ALLOW_CLUB_UPDATES -> u_2.C(InformationOffersEvent(result?.type == Answer.Type.POSITIVE))
      Step.ONBOARDING_COMPLETE -> {}
      else -> Companion.logger.quietLogger.info("No event to log for step $currentStep")
    }
  }

  fun matchBirthday(birthday: Date) {
    // The chosen date is stored before the match request, whatever its result.
    detailsForm.birthday.postValue(birthday)
    track("birthdayMatch", onboardingRepository().match(birthday).subscribeBy(onError = { logger.quietLogger.logError("$it", it) }) { items ->
      items.sortedWith(PlayerBirthdayComparator()).firstOrNull()?.let {
        detailsForm.birthdayMatch.postValue(it)
      }
    })
  }

  val stepState = MutableLiveData<OnboardingState>()
  val postOnboardingMessages = MutableLiveData<List<PostOnboardingMessages.Message>>()
  val pendingPostOnboardingMessages = MutableLiveData<List<PostOnboardingMessages.Message>>()

  /** The messages waiting to be shown, as the check-premium screen reads them. */
  val messages: LiveData<List<PostOnboardingMessages.Message>> get() = pendingPostOnboardingMessages

  init {
    pendingPostOnboardingMessages.map { !it.isNullOrEmpty() }

    // take(1) copies saved details into the form once, so later user updates cannot overwrite what
    // has been typed since.
    disposables.add(
      CurrentUser.userUpdates.take(1L).subscribeBy(onNext = { currentUser ->
        with(detailsForm) {
          // Populate with previous form details
          currentUser.value?.onboardingDetails?.let { details ->
            favoritePlayer.postValue(details.favoritePlayer)
            firstName.postValue(details.firstName)
            lastName.postValue(details.lastName)
            gender.postValue(details.gender)
            phone.postValue(details.phone)
          }
        }
      }),
    )
  }

  /** The password keyboard's fields (the create-password step). */
  val resetPasswordViewModel = ResetPasswordViewModel()

  /** What the password keyboard shows; its title opens [AuthUiState.link]. */
  @JvmField
  val uiState = MutableLiveData(AuthUiState())

  /** The password keyboard is done: the password answers the create-password step. */
  fun onDone() {
    detailsForm.emailPassword.value = resetPasswordViewModel.newPassword.value
    onAnswerSelected(null, Step.ONBOARDING_CREATE_PASSWORD)
  }

  /** The user chose to log in instead of answering (the answer keyboards' LOG_IN and NEGATIVE options). */
  fun onLogin() = openLogin()

  /** An option picked on an answer keyboard answers [step]. */
  fun submitAnswer(answer: Answer, step: Step) = onAnswerSelected(answer, step)

  fun openLogin(startFromPhoneNumsDirectly: Boolean = false, defaultCountry: Pair<Country, String>? = null) {
    openLoginEvent.postValue(OpenLoginParams(startsFromNumInput = startFromPhoneNumsDirectly, defaultCountry = defaultCountry))
  }

  /** The onboarding chat's state (a [ChatStateHolder]). */
  val chatState = MutableLiveData<Any?>(ChatStateHolder())

  /** The option (an app.onboarding2.RestartOption) the register chat's menu button offers now. */
  val userState = MutableLiveData<Any?>()

  /** The menu button's option ([userState]), as the register chat's binding reads it. */
  @JvmField
  val restartOption: LiveData<Any?> = userState

  /** The profile card's form ([detailsForm]), as the register chat's binding reads it. */
  @JvmField
  val profileCard: OnboardingProfile = detailsForm

  /** True once the user's onboarding has been cleared for a restart (the restart dialog goes on then). */
  val loadingSubject = ItemModel<Boolean>()

  /** The onboarding form, under the name the register chat's step handlers give it. */
  val profile: OnboardingProfile get() = detailsForm

  /** The onboarding's user while a login replaces it; cleared when the user comes back logged in. */
  val onboardingViewModel = MutableLiveData<Any?>()

  /** The repository the chat's steps go back through. */
  val chatRepository get() = repository

  /** The result of answering a step outside the chat (the phone sign-in): its analytics event is logged. */
  fun onAnswerResult(isSuccess: Boolean, result: Answer?, currentStep: Step, payloadOrNull: OnboardingStepAnswerPayload?) =
    logStepEvent(isSuccess, result, currentStep, payloadOrNull)

  /** A step has been answered, with or without success: the step's analytics event is logged. */
  fun postNext(success: Boolean, answers: Answer?, step: Step, payload: OnboardingStepAnswerPayload?) =
    logStepEvent(success, answers, step, payload)

  /** Keeps a request of the onboarding under [key] until the view model is cleared. */
  fun postNextEvent(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

  companion object {
    /**
     * [openLogin] for Java callers (the phone error sheet's confirm): each argument whose bit is set
     * in [defaults] (1 the phone-number start, 2 the country) is left at its default.
     */
    @JvmStatic
    fun applySelection(viewModel: OnboardingViewModel, startFromPhoneNumsDirectly: Boolean, defaultCountry: Pair<Country, String>?, defaults: Int) =
      viewModel.openLogin(
        if (defaults and 1 != 0) false else startFromPhoneNumsDirectly,
        if (defaults and 2 != 0) null else defaultCountry
      )
  }
}
