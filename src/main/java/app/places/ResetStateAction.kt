/*
 * Resets the RefreshableViewModel's state to ProfileState.EMPTY by posting, so any thread may
 * invoke it.
 */
package app.places

import app.state.ProfileState

class ResetStateAction(private val viewModel: RefreshableViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.state.postValue(ProfileState.EMPTY)
    }

}
