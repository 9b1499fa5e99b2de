/*
 * Marks the shop preferences as logged out, calls CurrentUser.checkGssLogin, then posts
 * logoutEvent and clears loading.
 */
package app.shop

import se.velrivik.pitch.model.CurrentUser

class ShopLogoutAction(private val viewModel: ShopLoginViewModel) : () -> Unit {
    override fun invoke() {
        CurrentUser.shopPreferences.loggedIn.value = false
        CurrentUser.checkGssLogin()
        viewModel.logoutEvent.postValue(null)
        viewModel.loading.postValue(false)
    }
}
