package se.velrivik.pitch.model.entities.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One picture or video of a product's history entry, in its sizes. */
@Parcelize
data class CollectIdProductHistoryMediaItem(
    @SerializedName("artifacts") val artifacts: CollectIdArtifact? = null
) : Parcelable
