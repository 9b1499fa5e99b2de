package se.velrivik.pitch.model.entities.response

import androidx.annotation.StringRes
import se.velrivik.pitch.juarez.R

/** The kind of membership an [ActiveSubscription] gives, with the name the profile shows for it. */
enum class MembershipType(@StringRes val textResId: Int) {
    MONTHLY(R.string.membership_monthly),
    SEASON(R.string.membership_season)
}
