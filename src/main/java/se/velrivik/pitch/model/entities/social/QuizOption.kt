package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One answer option of a quiz question: its text and, for picture questions, its image. */
class QuizOption(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String? = null
) : Serializable
