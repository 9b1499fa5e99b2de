/*
 * Calls postUnit on the AdsViewModel's notifyAction each time it is invoked as a callback.
 */
package app.feed2

import se.velrivik.pitch.utils.postUnit

class PitchNotifyAction(private val viewModel: AdsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.notifyAction.postUnit()
    }
}
