/*
 * Holds the required Quiz argument of the quiz rules screen and rebuilds it from a Bundle's "quiz"
 * entry; equality, hashing and toString all rely only on that quiz.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.social.Quiz

class QuizRulesFragmentArgs(val quiz: Quiz) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuizRulesFragmentArgs) {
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
        return "QuizRulesFragmentArgs(quiz=" + quiz + ")"
    }

    companion object {
        /**
         * JvmStatic lets Java callers use QuizRulesFragmentArgs.fromBundle without the Companion
         * qualifier.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizRulesFragmentArgs {
            val quiz: Quiz?
            bundle.setClassLoader(QuizRulesFragmentArgs::class.java.classLoader)
            // The class loader set just above lets the Bundle unmarshal the app's Quiz class; a
            // missing key fails before any type check.
            if (!bundle.containsKey("quiz")) {
                throw IllegalArgumentException("Required argument \"quiz\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Quiz::class.java) || Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                // A stored value of another type fails this cast with ClassCastException, while a
                // stored null reaches the null check below.
                quiz = bundle.get("quiz") as Quiz?
                if (quiz != null) {
                    return QuizRulesFragmentArgs(quiz)
                }
                throw IllegalArgumentException("Argument \"quiz\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(Quiz::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
