/*
 * A screen that inflates the invite-friends layout, reports itself as the invite-friends view,
 * shares ProfileViewModel with its host activity, and routes clicks to InviteFriendsActions.
 */
package se.velrivik.pitch.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import bindings.InviteFriendsBinding
import clicks.ClickAction
import handlers.InviteFriendsActions
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import app.places.ProfileViewModel
import views.ScreenView

class InviteFriendsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_invite_friends) {

    override val screenTracking: ScreenView
        get() = ScreenView.InviteFriendsView

    val viewModel: ProfileViewModel by activityViewModels()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The smart cast throws ClassCastException if the inflated binding is not
        // InviteFriendsBinding.
        binding as InviteFriendsBinding
        val actions = InviteFriendsActions(this)
        binding.clickAction = ClickAction(actions)
    }
}
