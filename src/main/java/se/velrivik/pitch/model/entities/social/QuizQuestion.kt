package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One step of a quiz. It travels to its page as a Serializable argument; [answer] holds the id of
 * the option the user picked.
 */
class QuizQuestion(
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: QuizQuestionType = QuizQuestionType.TEXT_ONLY,
    @SerializedName("options") val options: List<QuizOption>? = null,
    @SerializedName("correct_answer") val correctAnswer: QuizOption? = null,
    @SerializedName("answer") var answer: Int? = null
) : Serializable {

    fun checkCorrect(): Boolean = answer != null && answer == correctAnswer?.id
}
