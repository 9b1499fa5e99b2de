package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A question of the social pages (a poll, a quiz, the man of the match vote), as the backend
 * returns it; serializable, as its kinds travel in navigation arguments.
 */
open class Question(
    @SerializedName("type") var type: QuestionType,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Long,
    answered: Boolean,
    @SerializedName("author_id") val authorId: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("team_id") val teamId: Long,
    @SerializedName("match_id") val matchId: Long?,
    @SerializedName("shared") var isShared: Boolean,
    @SerializedName("published_at") val publishedAt: Date?
) : QuestionBase(answered) {

    /** Identifies the question across kinds: ids are only unique within one kind. */
    val complexKey: String
        get() = "${type}_$id"
}
