package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A squad player whose name and number can be printed on a jersey. */
@Parcelize
data class JerseyPlayer(
    val id: Int,
    val name: String? = null,
    val fullName: String? = null,
    val number: Int? = null
) : Parcelable
