package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A voucher of the user, shown in the profile's voucher list and handed to the voucher screen as
 * its "voucher" argument. Lists are sorted by [id], newest first.
 */
@Parcelize
data class VoucherItem(val id: Long) : Parcelable
