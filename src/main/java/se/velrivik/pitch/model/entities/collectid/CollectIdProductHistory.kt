package se.velrivik.pitch.model.entities.collectid

import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * One entry of a collect-ID product's history: what happened, who wrote it and when, with its
 * pictures and videos.
 */
data class CollectIdProductHistory(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("author_name") val authorName: String? = null,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("images") val imageList: List<CollectIdProductHistoryMediaItem>? = null,
    @SerializedName("videos") val videoList: List<CollectIdProductHistoryMediaItem>? = null
) {
    /** The date as a medium date in the device's language, or null without a date. */
    val dateFormatted: String?
        get() = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(it) }

    /** The count of pictures beyond the four shown, as "+N", or null when all are shown. */
    val extraImagesText: String?
        get() = imageList?.size?.takeIf { it > SHOWN_IMAGES }?.let { "+${it - SHOWN_IMAGES}" }

    /** The picture at [index], or null when there are fewer pictures. */
    fun getImageOrNull(index: Int): CollectIdProductHistoryMediaItem? = imageList?.getOrNull(index)

    companion object {
        /** How many pictures a history row shows. */
        const val SHOWN_IMAGES = 4
    }
}
