package app.profile.actions

import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

/**
 * Refreshes the view model of [ProfileFragment] whenever a [User] is received.
 */
class ProfileUserHandler(private val fragment: ProfileFragment) : (User) -> Unit {

    /**
     * The received user is not read, so every emission triggers a refresh.
     */
    override fun invoke(user: User) {
        fragment.viewModel.refresh()
    }
}
