package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer to a purchase: the bank's 3-D Secure page, shown before the order completes. */
@Parcelize
data class Secure3DInfo(
    val responseHtmlBody: String? = null
) : Parcelable
