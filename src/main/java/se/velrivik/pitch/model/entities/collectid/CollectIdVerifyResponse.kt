package se.velrivik.pitch.model.entities.collectid

import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdError

/** The outcome of verifying a scanned collect-ID tag. */
sealed class CollectIdVerifyResponse {
    /** The tag is genuine and the product is now the user's. */
    data class CollectIdVerified(val collectId: CollectId) : CollectIdVerifyResponse()

    /** The server refused the tag, and why. */
    data class CollectIdVerificationError(val error: CollectIdError) : CollectIdVerifyResponse()
}
