package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One picture of a collect-ID product, in the sizes the server made of it. */
@Parcelize
data class CollectIdMedia(val artifacts: CollectIdArtifacts) : Parcelable
