package se.velrivik.pitch.model.entities.onboarding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import se.velrivik.pitch.model.entities.response.onboarding.Answer

/** The answers of the onboarding chat's steps. */
sealed class OnboardingStepAnswerPayload : StepAnswerPayload() {

    /** One of the step's options was picked. */
    class Option(val answer: Answer) : OnboardingStepAnswerPayload() {
        override val answerId: String? get() = answer.id
        override val value: String? get() = answer.value
        override val displayText: String? get() = answer.title ?: answer.text
    }

    /** A typed text: a name, an email, a phone number, a password. */
    class Text(val text: String, override val answerId: String? = null) : OnboardingStepAnswerPayload() {
        override val value: String? get() = text
        override val displayText: String? get() = text
    }

    /** A password: sent as typed, shown in the chat as dots. */
    class Password(val text: String, override val answerId: String? = null) : OnboardingStepAnswerPayload() {
        override val value: String? get() = text
        override val displayText: String? get() = "\u2022".repeat(text.length)
    }

    class Birthday(val date: Date, override val answerId: String? = null) : OnboardingStepAnswerPayload() {
        override val value: String? get() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
        override val displayText: String? get() = SimpleDateFormat.getDateInstance().format(date)
    }

    /** The favourite player; null when the user picked none. [pickedName]: the name of the choice picked, as the chat shows it. */
    class Player(val player: se.velrivik.pitch.model.entities.response.Player?, override val answerId: String? = null, val pickedName: String? = null) :
        OnboardingStepAnswerPayload() {
        override val value: String? get() = player?.id?.toString()
        override val displayText: String? get() = player?.fullName ?: pickedName
    }
}
