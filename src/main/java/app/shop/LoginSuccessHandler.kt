package app.shop

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** A shop login that went through: the shop counts as logged in (the reverse of [ShopLogoutAction]) and loading ends. */
class LoginSuccessHandler(private val viewModel: ShopLoginViewModel) : (GSSLoginState) -> Unit {
    override fun invoke(state: GSSLoginState) {
        CurrentUser.shopPreferences.loggedIn.value = true
        CurrentUser.checkGssLogin()
        viewModel.loading.postValue(false)
        viewModel.loginEvent.postValue(null)
    }
}
