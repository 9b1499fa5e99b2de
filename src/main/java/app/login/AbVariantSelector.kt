package app.login

import abtest.AbTestAction
import flow.FlowAction
import io.reactivex.Completable

class AbVariantSelector(private val viewModel: PhoneLoginViewModel) : (String) -> Completable {
    /**
     * Only the exact string "default" takes the flow action. Any other value, including other
     * casing, takes the A/B action.
     */
    override fun invoke(variant: String): Completable = when (variant) {
        "default" -> kw.h_2(FlowAction(viewModel, 1))
        else -> kw.h_2(AbTestAction(viewModel, 1))
    }
}
