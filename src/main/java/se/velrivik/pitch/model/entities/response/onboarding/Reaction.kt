package se.velrivik.pitch.model.entities.response.onboarding

/**
 * One item of an onboarding or support chat as the chat list shows it (a question, a timer, an
 * attachment): the list tells items apart by [id], and [type] says how the message is shown.
 */
abstract class Reaction {
    abstract val id: String
    abstract val type: Type?

    enum class Type {
        TEXT,
        IMAGE
    }
}
