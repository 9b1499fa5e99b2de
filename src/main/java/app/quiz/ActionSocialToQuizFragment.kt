/*
 * Describes one navigation action: it pairs a fixed action id with a Bundle that carries the given
 * Quiz under the key "quiz", and it builds a new Bundle each time arguments is read.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R.id as ViewIds
import se.velrivik.pitch.model.entities.social.Quiz

data class ActionSocialToQuizFragment(
        val quiz: Quiz
) : NavDirections {

    override val actionId: Int = ViewIds.action_social_to_quizFragment
    override val arguments: Bundle get() {
        val bundle = Bundle()
        when {
            // Parcelable is tested first, so a Quiz type that implements both interfaces is stored
            // as a Parcelable.
            Parcelable::class.java.isAssignableFrom(Quiz::class.java) -> bundle.putParcelable("quiz", quiz as Parcelable)
            Serializable::class.java.isAssignableFrom(Quiz::class.java) -> bundle.putSerializable("quiz", quiz as Serializable)
            else -> throw UnsupportedOperationException(Quiz::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
