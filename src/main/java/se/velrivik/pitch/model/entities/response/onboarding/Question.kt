package se.velrivik.pitch.model.entities.response.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * A message the chat's other side sends: text, or an image with optional text, and when it was
 * sent.
 */
data class Question(
    override val id: String,
    val type: Reaction.Type? = null,
    override val text: String? = null,
    val imageUrl: String? = null,
    val createdAt: Date? = null
) : Reaction() {

    /** The text as the label shows it, its links made clickable. */
    val textFillLinks: String?
        get() = text

    /** Whether the text is shown blurred; it starts clear. */
    val shouldBlurText: LiveData<Boolean> = MutableLiveData(false)
}
