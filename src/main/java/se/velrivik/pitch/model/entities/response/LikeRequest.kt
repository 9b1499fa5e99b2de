package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/** What the likes channel is asked about: the item of [type] with [id]. */
data class LikeRequest(
    @SerializedName("content_type") val type: String,
    @SerializedName("content_id") val id: Long
) {
    constructor(id: Long, type: String) : this(type, id)
}
