/*
 * Holds the Quiz argument of the quiz content screen and rebuilds it from a Bundle stored under
 * "quiz". Equality and hash use only the quiz.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.social.Quiz

internal class QuizContentFragmentArgs(val quiz: Quiz) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuizContentFragmentArgs) {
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
        return "QuizContentFragmentArgs(" +
                "quiz=" + quiz +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizContentFragmentArgs {
            // Sets the Bundle's class loader so that the stored Quiz can be unmarshalled with this
            // class's loader before it is read.
            bundle.setClassLoader(QuizContentFragmentArgs::class.java.classLoader)
            // A missing key fails at once with IllegalArgumentException because there is no
            // default value.
            if (!bundle.containsKey("quiz")) {
                throw IllegalArgumentException("Required argument \"quiz\" is missing and does not have an android:defaultValue")
            } else {
                // Checks at runtime that Quiz is Parcelable or Serializable. Otherwise the method
                // throws UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Quiz::class.java) || Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                    // A stored null throws IllegalArgumentException. A stored value of another
                    // type fails the cast with ClassCastException.
                    val quiz = bundle.get("quiz") as Quiz?
                        ?: throw IllegalArgumentException(
                            "Argument \"quiz\" is marked as non-null but was passed a null value."
                        )
                    return QuizContentFragmentArgs(quiz)
                } else {
                    throw UnsupportedOperationException((Quiz::class.java).getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
