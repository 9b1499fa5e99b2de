package se.velrivik.pitch.model.entities.cashless

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cashless payment card linked to the user's account. Name and number are filled in by the
 * card form; an empty card (id 0) is the one being added.
 */
@Parcelize
data class CashlessCard(
    val id: Long = 0L,
    var name: String? = null,
    var number: String? = null
) : Parcelable {
    companion object {
        /** A card with no id, name or number, for adding a new one. */
        @JvmStatic
        fun empty(): CashlessCard = CashlessCard()
    }
}
