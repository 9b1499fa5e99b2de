/*
 * Defines the chat steps of onboarding and of the Send Me Anything flow as enum constants. Each
 * constant carries the keyboard to show, the answer types it accepts, a server step id and a
 * function that reshapes answer options. Gson maps incoming step names onto constants through
 * @SerializedName. getStepById turns a step id back into a constant, and getKeyName turns a
 * constant into a key string. Callers get the input UI through getStepKeyboard, and pass the
 * server options and their ChatStep through answerOptionsMapper before showing them.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.FavouritePlayer
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.InputCreatePassword
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.InputEmail
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.InputName
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.InputPhone
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.OptionsList
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.SMAInputText
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.SelectGender
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards.SocialAuth
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.isValid

/**
 * Every property has a default, so a bare constant such as SMA_START has no keyboard, no answer
 * types, an empty step id, needCard and shouldShowLogin false, and a mapper that returns the
 * options unchanged. A constant overrides only what differs, and the mapper receives the options
 * together with the ChatStep they belong to.
 */
enum class Step(
    val needCard: Boolean = false,
    val keyboard: ChatKeyboard? = null,
    val availableAnswers: List<Answer.Type> = listOf(),
    val stepId: String = "",
    val shouldShowLogin: Boolean = false,
    val answerOptionsMapper: ((List<Answer>, ChatStep) -> List<Answer>) = { options, _ -> options }
) {

    // Gson reads the JSON name "welcome" as WELCOME. Constants without @SerializedName are matched
    // by their constant name, so JSON "sma_content_input" becomes SELECT_TYPE, not
    // SMA_ENTER_REASON. Sorting by type orders the welcome answers by the natural order of
    // Answer.Type, while the consent steps below sort descending.
    @SerializedName("welcome")
    WELCOME(
        stepId = "onboarding_welcome_image",
        keyboard = OptionsList(),
        availableAnswers = listOf(Answer.Type.POSITIVE, Answer.Type.NEGATIVE, Answer.Type.LOG_IN),
        answerOptionsMapper = { options, _ -> options.sortedBy { it.type }
    }),

    @SerializedName("onboarding_want_to_get_one")
    ONBOARDING_WANT_TO_GET_ONE(
        stepId = "onboarding_want_to_get_one",
        keyboard = OptionsList()
    ),

    @SerializedName("onboarding_do_you_have_an_account")
    ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT(
        stepId = "onboarding_do_you_have_an_account",
        keyboard = OptionsList()
    ),

    @SerializedName("select_social_auth_sign_up")
    SELECT_SOCIAL_AUTH_SIGN_UP(
        stepId = "onboarding_oauth_sign_up",
        keyboard = SocialAuth
    ),

    @SerializedName("select_social_auth_log_in")
    SELECT_SOCIAL_AUTH_LOG_IN(
        stepId = "onboarding_oauth_log_in",
        keyboard = SocialAuth
    ),

    @SerializedName("select_favorite_player")
    SELECT_FAVORITE_PLAYER(
        stepId = "onboarding_choose_favorite_player",
        keyboard = FavouritePlayer,
        shouldShowLogin = JuarezFlavor.appStateHolder.flavor
    ),

    @SerializedName("input_user_name")
    INPUT_USER_NAME(
        stepId = "onboarding_add_first_name",
        keyboard = InputName,
        needCard = true
    ),

    @SerializedName("input_user_surname")
    INPUT_USER_SURNAME(
        stepId = "onboarding_add_last_name",
        keyboard = InputName,
        needCard = true
    ),

    @SerializedName("select_jersey")
    SELECT_JERSEY(
        stepId = "onboarding_select_jersey",
        keyboard = SelectGender,
        needCard = true
    ),

    @SerializedName("select_birthday")
    SELECT_BIRTHDAY(
        stepId = "onboarding_select_birthday",
        keyboard = ChatKeyboards.SelectBirthday
    ),

    @SerializedName("accept_terms_and_conditions")
    ACCEPT_TERMS_CONDITIONS(
        stepId = "onboarding_toc",
        keyboard = OptionsList({ it.type == Answer.Type.POSITIVE }, { it.type == Answer.Type.NEGATIVE }),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type } }
    ),

    @SerializedName("accept_privacy_policy")
    ACCEPT_PRIVACY_POLICY(
        stepId = "onboarding_privacy_policy",
        keyboard = OptionsList({ it.type == Answer.Type.POSITIVE }, { it.type == Answer.Type.NEGATIVE }),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type } }
    ),

    @SerializedName("input_phone_number")
    INPUT_PHONE_NUMBER(
        stepId = "onboarding_phone_number",
        keyboard = InputPhone
    ),

    @SerializedName("onboarding_validate_otp_code")
    INPUT_OTP_NUMBER(
        stepId = "onboarding_validate_otp_code",
        keyboard = InputPhone
    ),

    @SerializedName("input_email")
    INPUT_EMAIL(
        stepId = "onboarding_email",
        keyboard = InputEmail(hint = R.string.hint_enter_email, inputValidator = { it.isValid() }, false)
    ),

    @SerializedName("onboarding_password")
    ONBOARDING_CREATE_PASSWORD(
        stepId = "onboarding_password",
        keyboard = InputCreatePassword(forceLogOnClubInitiatedSignUp = false)
    ),

    @SerializedName("allow_club_updates")
    ALLOW_CLUB_UPDATES(
        stepId = "onboarding_allow_updates",
        keyboard = OptionsList({ it.type == Answer.Type.POSITIVE }),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type }}
    ),

    @SerializedName("onboarding_ready_render")
    ONBOARDING_COMPLETE,

//    --- Send Me Anything ---

    SMA_START,

    // The text the user typed as the message; it answers the content step, so it is found by
    // that step's id before SELECT_TYPE is.
    SMA_ENTER_REASON(
        stepId = "sma_content_input"
    ),

    @SerializedName("sma_content_input")
    SELECT_TYPE(
        stepId = "sma_content_input",
        keyboard = OptionsList(),
        availableAnswers = listOf(
            Answer.Type.AUDIO,
            Answer.Type.VIDEO,
            Answer.Type.IMAGE,
            Answer.Type.TEXT,
            Answer.Type.OPEN_PREMIUM
        ),
        answerOptionsMapper = { options, step ->
            if (step.premium
                && CurrentUser.getCurrentUser()?.canAccessPremiumContent != true) {
                // On a premium step, a user not known to have premium access gets one locally made
                // OPEN_PREMIUM answer, and every server option is dropped. That covers a missing
                // current user and a flag that is not true.
                listOf(Answer.makeLocal(R.string.subscribe_to_read_message, SELECT_TYPE, Answer.Type.OPEN_PREMIUM))
            } else {
                // With access, or on a step that is not premium, the server options are kept and
                // ordered by type.
                options.sortedBy { it.type }
            }
        }
    ),

    SEND_MEDIA_ATTACHMENT,

    SMA_USER_ATTACHMENT_FILE(
        stepId = "sma_user_attachment_file"
    ),

    SMA_USER_ATTACHMENT_IMAGE(
        stepId = "sma_user_attachment_image"
    ),

    SEND_TEXT_ATTACHMENT(
        stepId = "send_attachment",
        keyboard = SMAInputText(
            hint = R.string.message,
            isValid = { it.isNotBlank() },
            resetAfterSent = true,
            onSubmitCallbackId = "sma_content_input"
        )
    ),

    @SerializedName("sma_accept_usage")
    SEND_CONFIRMATION(
        stepId = "sma_accept_usage",
        keyboard = OptionsList(),
        availableAnswers = listOf(Answer.Type.POSITIVE, Answer.Type.NEGATIVE, Answer.Type.EDIT),
        answerOptionsMapper = { options, _ ->
            options.sortedBy { it.type } +
                    listOf(Answer.makeLocal(R.string.sma_edit_button, SEND_CONFIRMATION, Answer.Type.EDIT))
        }
    ),

    @SerializedName("sma_title")
    SMA_ENTER_TITLE(
        stepId = "sma_title",
        keyboard = SMAInputText(
            hint = R.string.send_me_anything_enter_title_hint,
            isValid = { it.isNotBlank() },
            resetAfterSent = false,
            onSubmitCallbackId = "sma_title"
        )
    ),

    @SerializedName("sma_complete")
    SMA_COMPLETE(
        stepId = "sma_complete"
    );

    // Returns null for steps without a keyboard. Otherwise setupStep is called with this step
    // before the keyboard is returned. That matters because one keyboard reference, such as
    // InputName for both INPUT_USER_NAME and INPUT_USER_SURNAME, can serve several steps.
    fun getStepKeyboard() = keyboard?.apply { setupStep(this@Step) }

    // The when names every constant and has no else branch, so adding a constant stops compiling
    // until it gets a key here. Keys are not unique: SMA_ENTER_REASON and SELECT_TYPE both give
    // "sma_content_input", and four constants give "send_attachment". A key therefore cannot be
    // turned back into a single constant.
    fun getKeyName(): String = when (this) {
        WELCOME -> "welcome"
        SELECT_SOCIAL_AUTH_SIGN_UP -> "select_social_auth_sign_up"
        SELECT_SOCIAL_AUTH_LOG_IN -> "select_social_auth_log_in"
        SELECT_FAVORITE_PLAYER -> "select_favorite_player"
        INPUT_USER_NAME -> "input_user_name"
        INPUT_USER_SURNAME -> "input_user_surname"
        SELECT_JERSEY -> "select_jersey"
        SELECT_BIRTHDAY -> "select_birthday"
        ACCEPT_TERMS_CONDITIONS -> "accept_terms_and_conditions"
        ACCEPT_PRIVACY_POLICY -> "accept_privacy_policy"
        INPUT_PHONE_NUMBER -> "input_phone_number"
        // This key is neither the Gson name "onboarding_validate_otp_code" nor the step id of this
        // constant.
        INPUT_OTP_NUMBER -> "input_otp_number"
        INPUT_EMAIL -> "input_email"
        ONBOARDING_CREATE_PASSWORD -> "onboarding_password"
        ALLOW_CLUB_UPDATES -> "allow_club_updates"
        // This key differs from the Gson name "onboarding_ready_render" that deserializes to this
        // constant.
        ONBOARDING_COMPLETE -> "onboarding_complete"
        SMA_START -> "sma_start"
        SMA_ENTER_REASON -> "sma_content_input"
        // The two attachment steps share their key with the send steps below, though their step
        // ids differ.
        SMA_USER_ATTACHMENT_FILE,
        SMA_USER_ATTACHMENT_IMAGE -> "send_attachment"
        SELECT_TYPE -> "sma_content_input"
        SEND_MEDIA_ATTACHMENT,
        SEND_TEXT_ATTACHMENT -> "send_attachment"
        SEND_CONFIRMATION -> "sma_accept_usage"
        SMA_ENTER_TITLE -> "sma_title"
        SMA_COMPLETE -> "sma_complete"
        ONBOARDING_WANT_TO_GET_ONE -> "onboarding_want_to_get_one"
        ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT -> "onboarding_do_you_have_an_account"
    }

    companion object {

        /**
         * Each id is "ans_" followed by the step id of SELECT_SOCIAL_AUTH_LOG_IN or
         * SELECT_SOCIAL_AUTH_SIGN_UP, then an answer suffix.
         */
        const val PHONE_OPTION_SOCIAL_PROVIDER_LOG_IN_ANSWER_ID = "ans_onboarding_oauth_log_in_log_in_1"
        const val PHONE_OPTION_SOCIAL_PROVIDER_SIGN_UP_ANSWER_ID = "ans_onboarding_oauth_sign_up_positive_1"

        /**
         * Scans the constants in declaration order and returns the first whose stepId equals the
         * argument, or null if none matches. SMA_ENTER_REASON and SELECT_TYPE share a step id, so
         * moving either constant changes which one is returned.
         */
        fun getStepById(stepId: String): Step? {
            return values().find { it.stepId == stepId }
        }
    }
}
