package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.roundToInt

/** The result of a played quiz: correct answers of [steps], the time taken and the share of players beaten. */
class QuizScore(
    @SerializedName("correct_answers") val correctAnswers: Int = 0,
    @SerializedName("steps") val steps: Int = 0,
    @SerializedName("better_then") val betterThen: Double? = null,
    @SerializedName("completion_time") val completionTime: Int? = null
) : Serializable {

    val totalAnswers: Int
        get() = steps

    val percentageBetterThan: Int
        get() = betterThen?.roundToInt() ?: 0
}
