package app.onboarding

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.navigateIfNotCurrent

/** Joins for the onboarding screens: User.isGoldMember as they call it. */
internal fun User.isGoldMember(): Boolean = isGoldMember

/** navigateIfNotCurrent with the action named as the onboarding screens name it. */
internal fun NavController.navigateIfNotCurrent(destinationId: Int, action: NavDirections) =
    navigateIfNotCurrent(destinationId, navigationAction = action)
