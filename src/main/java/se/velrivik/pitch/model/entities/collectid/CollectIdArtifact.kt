package se.velrivik.pitch.model.entities.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The sizes of one picture or video of a product's history; each may be missing. */
@Parcelize
data class CollectIdArtifact(
    @SerializedName("small") val small: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("original") val original: String? = null
) : Parcelable
