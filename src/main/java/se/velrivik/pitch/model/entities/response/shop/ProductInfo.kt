package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product as the shop lists it in a category: the card's picture, name, prices and flags. The
 * full product with its sizes is loaded by id when the card is opened.
 */
@Parcelize
data class ProductInfo(
    val id: Int,
    val name: String? = null,
    val smallImageUrl: String? = null,
    val listPrice: Float = 0f,
    val salePrice: Float = 0f,
    val discountRate: Float = 0f,
    val isNew: Boolean = false,
    val isSpecialPremium: Boolean = false,
    val showPremiumPrice: Boolean = false,
    val showOutletPrice: Boolean = false,
    val isCustomizable: Boolean = false
) : Parcelable
