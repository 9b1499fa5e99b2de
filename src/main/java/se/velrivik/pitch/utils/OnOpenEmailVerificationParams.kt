/*
 * Parcelable holder of a single shopRequired flag, so it can travel in a Bundle.
 */
package se.velrivik.pitch.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnOpenEmailVerificationParams(val shopRequired: Boolean) : Parcelable
