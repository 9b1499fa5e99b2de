/*
 * Handles a setting tap by giving the admin view model's execute call, keyed "login-admin", the
 * user observable from its state combined with success and error handlers bound to that same view
 * model.
 */
package app.profile.actions

import app.places.LoginAdminErrorHandler
import app.places.LoginAdminSuccessHandler
import reactive.combine
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

class LoginAdminSettingHandler(val fragment: SettingsFragment) : (Setting) -> Unit {


    override fun invoke(p1: Setting) {
        val viewModel = fragment.adminViewModel.value
        viewModel.execute("login-admin", viewModel.state().user.observable().combine(
            LoginAdminSuccessHandler(viewModel),
            LoginAdminErrorHandler(viewModel)
        ))
    }
}
