package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

/** The kind of a quiz question; it picks the question page's layout. */
enum class QuizQuestionType {
    @SerializedName("text_only")
    TEXT_ONLY,
    @SerializedName("with_photo")
    WITH_PHOTO,
    @SerializedName("with_gifs")
    WITH_GIFS,
    @SerializedName("bool")
    BOOL
}
