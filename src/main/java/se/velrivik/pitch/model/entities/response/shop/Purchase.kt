package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A completed shop order; [number] is the order number shown to the fan. */
@Parcelize
data class Purchase(
    val id: Int = 0,
    val number: String? = null
) : Parcelable
