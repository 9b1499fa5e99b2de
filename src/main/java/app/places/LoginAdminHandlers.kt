package app.places

import app.di.appGraph
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.logger

/** Signs the admin user in to the admin tools; the answer reaches the settings screen through [ProfileViewModel.adminPassSubject]. */
class LoginAdminSuccessHandler(private val viewModel: ProfileViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        viewModel.addDisposable(
            "admin-pass",
            viewModel.appGraph().createApiClient().adminPass()
                .subscribe({ viewModel.adminPassSubject.onNext(it) }, LoginAdminErrorHandler(viewModel))
        )
    }
}

/** Logs a failed admin login. */
class LoginAdminErrorHandler(private val viewModel: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logger.error.log("Admin login failed: $error", error)
    }
}
