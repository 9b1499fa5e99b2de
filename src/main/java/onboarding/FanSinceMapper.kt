package onboarding

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import java.util.Calendar
import java.util.Date

/**
 * The date the user has been a fan since: the start of the year the "fan since" answer names
 * (its value, else its title); an answer without a year gives today.
 */
object FanSinceMapper : Function1<Answer, Date> {
    override fun invoke(answer: Answer): Date {
        val year = (answer.value ?: answer.title)?.trim()?.take(4)?.toIntOrNull() ?: return Date()
        return Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, year)
        }.time
    }
}
