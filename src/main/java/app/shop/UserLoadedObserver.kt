/*
 * Stores the loaded user, possibly null, and stops loading; it sets values directly, so it must
 * run on the main thread.
 */
package app.shop

import se.velrivik.pitch.model.entities.response.User

class UserLoadedObserver(private val viewModel: ShopLoginViewModel) : (User?) -> Unit {
    override fun invoke(user: User?) {
        viewModel.user.value = user
        viewModel.loading.value = false
    }
}
