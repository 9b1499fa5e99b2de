/*
 * Saves a chosen user name. The current-user stream is mapped together with the name through
 * UserUpdateMapper, and each mapped value is flat-mapped into the repository's latest user state.
 * The subscription is posted to the view model under "updateUser", with separate error and success
 * handlers.
 */
package app.onboarding2

import app.login.UpdateUserErrorHandler
import app.login.UpdateUserSuccessHandler
import app.login.UserUpdateMapper
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

public class UserNameSubmitHandler(val fragment: RegisterChatFragment) : (String) -> Unit {
    override fun invoke(userName: String) {
        val viewModel = fragment.getChatViewModel3()
        val currentUserSubject = CurrentUser.userSubject
        val settings = currentUserSubject.map(UserUpdateMapper(viewModel, userName))
        val userUpdate = viewModel.repository
            .latestUserState()
        viewModel.postNextEvent(
            "updateUser",
            settings.flatMap { userUpdate }
                .subscribeBy(UpdateUserErrorHandler(viewModel), UpdateUserSuccessHandler(viewModel))
        )
    }
}
