/*
 * Forwards each user status, including null, into the login view model's userStatus.
 */
package app.login

import se.velrivik.pitch.model.entities.response.UserStatus

class UserStatusObserver(private val viewModel: EmailLoginViewModel) : (UserStatus?) -> Unit {
  override fun invoke(status: UserStatus?) {
    viewModel.userStatus.postValue(status)
  }
}
