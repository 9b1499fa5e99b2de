package app.profile.actions

import app.places.ProfileViewModel
import app.prefs.AppPreferences
import se.velrivik.pitch.model.entities.TooltipData
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

// The profile screen's members under the names its handlers in this package read them by.

/** The profile's view model, as the mute dialog's actions call for it. */
fun ProfileFragment.viewModel(): ProfileViewModel = viewModel

/** Whether the app bar is fully expanded; the status bar colour follows it. */
var ProfileFragment.isAppBarExpanded: Boolean
    get() = isExpanded
    set(value) {
        isExpanded = value
    }

/** The app's stored settings, as the profile's hint and notification handlers use them. */
val ProfileFragment.appPreferences: AppPreferences get() = AppPreferences.getInstance(requireContext())

/** The loyalty-card hint, created on first use. */
val ProfileFragment.tooltip: Lazy<TooltipData> get() = lazyOf(loyaltyTooltip)

/** Rebuilds the profile's sections from the current state ([ProfileFragment.rebuildSections]). */
fun ProfileFragment.Companion.refreshState(fragment: ProfileFragment) = ProfileFragment.rebuildSections(fragment)

/** The same rebuild, as the handlers that follow the user and the profile's flows name it. */
fun ProfileFragment.Companion.refreshProfile(fragment: ProfileFragment) = ProfileFragment.rebuildSections(fragment)
