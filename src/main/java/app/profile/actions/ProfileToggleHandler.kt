package app.profile.actions

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

/**
 * Refreshes the state of [ProfileFragment] whenever a flag value is received.
 */
class ProfileToggleHandler(private val fragment: ProfileFragment) : (Boolean) -> Unit {

    /**
     * The flag value is ignored, so true and false both refresh the fragment.
     */
    override fun invoke(flag: Boolean) {
        ProfileFragment.refreshState(fragment)
    }
}
