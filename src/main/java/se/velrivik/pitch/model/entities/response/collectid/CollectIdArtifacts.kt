package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The URLs of one picture in each size; a size the server did not make is null. */
@Parcelize
data class CollectIdArtifacts(
    val original: String? = null,
    val large: String? = null,
    val small: String? = null,
    val thumb: String? = null
) : Parcelable
