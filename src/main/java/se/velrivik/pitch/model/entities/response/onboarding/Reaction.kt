package se.velrivik.pitch.model.entities.response.onboarding

/**
 * One item of an onboarding or support chat as the chat list shows it (a question, the user's
 * answer, a timer, an attachment): the list tells items apart by [id]. [Type] says how a message
 * is shown.
 */
abstract class Reaction {
    abstract val id: String

    /** The message's text, as the chat's text rows show it. */
    open val text: String?
        get() = null

    enum class Type {
        TEXT,
        IMAGE
    }
}
