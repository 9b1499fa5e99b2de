package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The image sizes of one product picture; each may be missing. */
@Parcelize
data class CollectIdArtifacts(
    @SerializedName("small") val small: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("large") val large: String? = null,
) : Parcelable
