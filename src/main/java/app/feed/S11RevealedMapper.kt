package app.feed

import se.velrivik.pitch.model.entities.response.SimpleResponse

/** Whether the fan's starting eleven for the match is revealed; a missing answer counts as not revealed. */
class S11RevealedMapper : (SimpleResponse<Boolean>) -> Boolean {
    override fun invoke(response: SimpleResponse<Boolean>): Boolean = response.data == true

    companion object {
        val INSTANCE = S11RevealedMapper()
    }
}
