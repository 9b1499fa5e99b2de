package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.Quiz

/**
 * Navigation action that carries one quiz to the quiz screen, packing it into a fresh bundle each
 * time its arguments are read.
 */
data class ActionMatchToQuizFragment(
    val quiz: Quiz
) : NavDirections {
    override val actionId: Int = R.id.action_match_to_quizFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a Quiz implementing both interfaces goes in with
            // putParcelable; with neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Quiz::class.java)) {
                result.putParcelable("quiz", quiz as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                result.putSerializable("quiz", quiz as Serializable)
            } else {
                throw UnsupportedOperationException(Quiz::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
