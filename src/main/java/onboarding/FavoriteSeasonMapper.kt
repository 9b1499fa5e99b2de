package onboarding

import se.velrivik.pitch.model.entities.response.onboarding.Answer

/**
 * The season the user picked as favourite: the answer's title.
 */
object FavoriteSeasonMapper : Function1<Answer, String?> {
    override fun invoke(answer: Answer): String? = answer.title
}
