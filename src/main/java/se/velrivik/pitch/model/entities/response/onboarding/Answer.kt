package se.velrivik.pitch.model.entities.response.onboarding

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import se.velrivik.pitch.model.entities.chat.StepAnswer

/**
 * One answer option of an onboarding chat step, or the user's own answer made on the device
 * ([makeLocal]). [meta] carries the social sign-in provider of a social auth answer.
 */
data class Answer(
    override val id: String,
    val stepId: String,
    val type: Type? = null,
    val title: String? = null,
    override val text: String? = null,
    val value: String? = null,
    val imageUrl: String? = null,
    val meta: Meta? = null,
    @StringRes val textRes: Int = 0,
    val createdAt: Date? = null,
    /** The gender a jersey option stands for. */
    val gender: se.velrivik.pitch.model.entities.Gender? = null,
    /** The options a pick-one answer offers (the favourite player step's players). */
    val choices: List<se.velrivik.pitch.model.entities.chat.AnswerOption>? = null
) : Reaction() {

    enum class Type {
        POSITIVE,
        NEGATIVE,
        LOG_IN,
        OPEN_PREMIUM,
        EDIT,
        TEXT,
        IMAGE,
        AUDIO,
        VIDEO;

        companion object {
            /** The content type a file picker asks for to answer with [type]. */
            @JvmStatic
            fun getContentType(type: Type): String = when (type) {
                AUDIO -> "audio/*"
                VIDEO -> "video/*"
                IMAGE -> "image/*"
                else -> "*/*"
            }
        }
    }

    /** A social provider's sign-in: its [loginUrl] and the [redirectEndpoint] it returns to. */
    data class Meta(val fullName: String, val loginUrl: String? = null, val redirectEndpoint: String? = null)

    /** The text of this answer as the user's own chat message shows it. */
    fun getOwnMessageText(context: Context): String? =
        text ?: title ?: textRes.takeIf { it != 0 }?.let { context.getString(it) }

    /** This answer as the server takes it: the option's id and the typed or picked value. */
    fun toStepAnswer(): StepAnswer = StepAnswer(answerId = id, value = value ?: text)

    companion object {
        /** An answer the user typed for [stepId], answering the option [answerId]. */
        fun makeLocal(text: String?, stepId: String, answerId: String, title: String?): Answer =
            Answer(id = answerId, stepId = stepId, type = Type.TEXT, title = title, text = text)
    }
}
