package profileitems

import app.profile.actions.ProfileRefreshOnToggle
import app.profile.actions.ProfileRefreshOnUpdate
import app.profile.actions.ProfileToggleHandler
import app.profile.actions.ShowToastMessage
import app.profile.actions.TooltipShouldShowUpdater
import app.profile.actions.UpdateIntercomUser
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment
import kotlin.reflect.KProperty1

/** The profile screen's observers under the names the screen registers them by (app.profile.actions). */
typealias UserObserver = UpdateIntercomUser

typealias NotificationsStateObserver = ProfileToggleHandler

typealias StatusMessageObserver = ShowToastMessage

typealias LoyaltyCardObserver = TooltipShouldShowUpdater

typealias ProfileFlowObserver = ProfileRefreshOnUpdate

typealias CardFlowObserver = ProfileRefreshOnToggle

/** Rebuilds the profile's sections when a status message arrives, as a message may follow a change of the user. */
class SectionsRefreshObserver(private val fragment: ProfileFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        ProfileFragment.rebuildSections(fragment)
    }
}

/** The property by which the section list tells its rows apart: each section has its own layout. */
val UnitFilter: KProperty1<ProfileFragment.ProfileSection, *> = ProfileFragment.ProfileSection::layoutRes
