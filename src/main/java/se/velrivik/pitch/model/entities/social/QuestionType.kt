package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

/** The kind of a social question: a poll, a quiz or the man of the match vote. */
enum class QuestionType {
    @SerializedName("poll")
    POLL,
    @SerializedName("quiz")
    QUIZ,
    @SerializedName("man_of_the_match")
    MAN_OF_THE_MATCH
}
