package se.velrivik.pitch.model.entities.response.collectid

/** A product the user owns and has verified with its collect-ID tag, with when it was verified. */
data class CollectId(
    val id: Long,
    val product: CollectIdProduct,
    val verifiedAt: String? = null
)
