/*
 * Navigation direction carrying one Quiz to the quiz content destination under the bundle key
 * "quiz"; equality and hashing depend only on that quiz.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.Quiz

class ActionToQuizContent(val quiz: Quiz) : NavDirections {

    override val actionId: Int = R.id.action_quizFragment_to_quizContentFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so no two callers share one
            // instance.
            val bundle = Bundle()
            // Parcelable is checked before Serializable, so a Quiz implementing both is stored as
            // Parcelable; QuizRulesFragmentArgs.fromBundle reads the same "quiz" key.
            if (Parcelable::class.java.isAssignableFrom(Quiz::class.java)) {
                bundle.putParcelable("quiz", quiz as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                bundle.putSerializable("quiz", quiz as Serializable)
            } else {
                throw UnsupportedOperationException(Quiz::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToQuizContent) {
            return false
        }
        if (quiz != other.quiz) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return quiz.hashCode()
    }

    override fun toString(): String {
        return "ActionToQuizContent(quiz=" + quiz + ")"
    }
}
