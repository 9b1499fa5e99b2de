package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/** A tag the backend offers to filter the feed by; [defaultDynamicTag] shows everything. */
data class DynamicTag(
    @SerializedName("id") val tagId: Long? = null,
    @SerializedName("name") val tagName: String = ""
) {
    companion object {
        val defaultDynamicTag = DynamicTag(null, "All")
    }
}
