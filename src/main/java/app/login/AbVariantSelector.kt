/*
 * Maps an A/B variant string to a deferred Completable that runs a flow action on the view model.
 */
package app.login

import abtest.AbTestAction
import flow.FlowAction
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction

class AbVariantSelector(private val viewModel: PhoneLoginViewModel) : (String) -> Completable {
    /**
     * Only the exact string "default" picks FlowAction; every other value picks AbTestAction.
     */
    override fun invoke(variant: String): Completable = when (variant) {
        "default" -> CompletableFromAction(FlowAction(viewModel, 1))
        else -> CompletableFromAction(AbTestAction(viewModel, 1))
    }
}
