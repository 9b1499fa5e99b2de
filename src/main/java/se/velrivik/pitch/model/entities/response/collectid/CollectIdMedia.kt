package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One picture of a Collect ID product, in its sizes. */
@Parcelize
data class CollectIdMedia(
    @SerializedName("artifacts") val artifacts: CollectIdArtifacts = CollectIdArtifacts(),
) : Parcelable
