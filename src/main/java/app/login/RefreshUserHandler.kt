/*
 * When a user arrives, refreshes that user from the repository and turns the loading flag off
 * whether the refresh succeeds or fails.
 */
package app.login

import io.reactivex.rxkotlin.subscribeBy

import se.velrivik.pitch.model.entities.response.User

class RefreshUserHandler(private val viewModel: LoadingViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        // The subscription is kept under "refresh-user" in the view model's disposables.
        viewModel.putDisposable("refresh-user", viewModel.userRepository().refreshUser()
                .subscribeBy(HideLoadingOnError(viewModel)) { viewModel.loadingSubject.postValue(false) })
    }
}
