package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product that carries a collect-ID tag: its model name, description (HTML) and pictures. */
@Parcelize
data class CollectIdProduct(
    val model: String? = null,
    val description: String? = null,
    val media: List<CollectIdMedia> = emptyList()
) : Parcelable
