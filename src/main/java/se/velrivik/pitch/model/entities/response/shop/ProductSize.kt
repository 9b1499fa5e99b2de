package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One size of a product: its label (value) and how many are in stock. */
@Parcelize
data class ProductSize(
    val id: Int,
    val value: String? = null,
    val stockQty: Int = 0
) : Parcelable
