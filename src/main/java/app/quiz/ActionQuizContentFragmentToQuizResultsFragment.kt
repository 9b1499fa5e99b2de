/*
 * Describes a navigation action that carries one Quiz to the results screen. The arguments Bundle
 * is rebuilt on every read and stores the quiz under the key "quiz", which is the key
 * QuizContentFragmentArgs.fromBundle reads back. Equality and hash depend only on the quiz.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.Quiz

internal class ActionQuizContentFragmentToQuizResultsFragment(val quiz: Quiz) : NavDirections {
    override val actionId: Int = R.id.action_quizContentFragment_to_quizResultsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs at runtime on the Quiz class. If Quiz is both Parcelable and
            // Serializable, the Parcelable branch wins.
            if (Parcelable::class.java.isAssignableFrom(Quiz::class.java)) {
                result.putParcelable("quiz", this.quiz as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                result.putSerializable("quiz", this.quiz as Serializable)
            } else {
                // This is reached only when Quiz is neither type, so every read of arguments would
                // throw.
                throw UnsupportedOperationException((Quiz::class.java).getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal exactly when their quizzes are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionQuizContentFragmentToQuizResultsFragment) {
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
        return "ActionQuizContentFragmentToQuizResultsFragment(" +
                "quiz=" + quiz +
                ")"
    }
}
