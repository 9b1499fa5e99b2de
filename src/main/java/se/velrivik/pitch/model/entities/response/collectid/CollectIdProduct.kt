package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product that carries a Collect ID tag: its [model] name, its pictures (the first one is shown
 * in lists) and an HTML [description].
 */
@Parcelize
data class CollectIdProduct(
    @SerializedName("model") val model: String? = null,
    @SerializedName("media") val media: List<CollectIdMedia> = emptyList(),
    @SerializedName("description") val description: String? = null,
) : Parcelable
