package se.velrivik.pitch.model.entities.social

import android.content.Context
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.juarez.R
import java.util.Date

/**
 * A quiz of the social pages: its [steps] are played one after the other, the answers are kept on
 * the steps and the backend's [score] comes back once the quiz is sent.
 */
class Quiz(
    type: QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    @SerializedName("steps") val steps: List<QuizQuestion> = emptyList(),
    @SerializedName("score") var score: QuizScore? = null,
    @SerializedName("participants") val participants: Int? = null,
    shared: Boolean = false,
    matchId: Long? = null,
    publishedAt: Date? = null
) : ShareableQuestion(
    type, title, id, answered, authorId, backgroundImage, premium, teamId, matchId, shared, publishedAt
) {

    /** Milliseconds the user took, set when the last step ends. */
    var completionTime: Int? = null
        private set

    fun answerOnQuestion(questionId: Int, optionId: Int) {
        steps.find { it.id == questionId }?.answer = optionId
    }

    fun endQuiz(elapsedTime: Int) {
        completionTime = elapsedTime
    }

    override fun isAnswered(): Boolean = answered || score?.completionTime != null

    /** Half or more of the answers right is a great result. */
    val resultText: Int
        get() {
            val result = score ?: return R.string.not_bad_result
            return if (result.totalAnswers > 0 && result.correctAnswers * 2 >= result.totalAnswers) {
                R.string.great_result
            } else {
                R.string.not_bad_result
            }
        }

    companion object {
        /** Stands for "no quiz selected" where a stream needs a value. */
        @JvmField
        val DUMMY_QUIZ = Quiz(QuestionType.QUIZ, "", -1L, false, null, null, false, 0L)
    }
}
