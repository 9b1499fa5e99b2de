/*
 * Mirrors a non-null user into local preferences and Intercom, then refreshes the profile; a null
 * user changes nothing. The Intercom attributes are built in one builder chain and sent before the
 * refresh.
 */
package app.profile.actions

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment
import se.velrivik.pitch.utils.toDateTimeComponents

class UpdateIntercomUser(val fragment: ProfileFragment) : (User?) -> Unit {
    override fun invoke(p1: User?) {
        val user = p1
        if (user != null) {
            // Stored as the inverse: muted notifications mean disabled.
            fragment.appPreferences.notificationsEnabled = !user.notificationsMuted
            val intercom = Intercom.client()
            // Birthday is added only when present; membership reads the premium label when premium
            // content is accessible, else the free-member label.
            val userAttributes = UserAttributes.Builder()
                    .withName(user.fullName)
                    .withEmail(user.email)
                    .withPhone(user.phoneNumber)
                    .apply { user.birthday?.let { withCustomAttribute("Birthday_at", it.toDateTimeComponents().toString()) } }
                    .withCustomAttribute("Gender", user.gender.toString())
                    .withCustomAttribute("Membership Status", if (user.canAccessPremiumContent) fragment.getString(R.string.premium) else fragment.getString(R.string.free_member_label))
                    .build()
            intercom.updateUser(userAttributes)

            ProfileFragment.refreshProfile(fragment)
        }
    }
}
