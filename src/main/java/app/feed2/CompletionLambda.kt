/*
 * Calls refresh on the view model's session repository, ignoring the argument, and returns its
 * result.
 */
package app.feed2

import se.velrivik.pitch.utils.Nullable

class CompletionLambda(val viewModel: SessionViewModel) :
        Function1<Nullable<*>, Any?> {
    override fun invoke(p1: Nullable<*>): Any? {
        return viewModel.sessionRepository.refresh()
    }
}
