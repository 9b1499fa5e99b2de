package app.onboarding2

import se.velrivik.pitch.model.entities.response.onboarding.Answer

/** The default filter of the social sign-in items: every answer is shown. */
object DefaultCanHandle : (Answer) -> Boolean {
    override fun invoke(answer: Answer): Boolean = true
}
