package app.viewmodel

import app.event.Event
import app.shop.ShopViewModel
import se.velrivik.pitch.model.CurrentUser

/**
 * A shop action held back while the fan still has to give the shop the consent it needs
 * ([CurrentUser.needsConsent]): invoking it runs [action] once consent is there, else posts itself
 * again on [ShopViewModel.consentRequired] for the screen to ask for it.
 */
class PendingAction(private val viewModel: ShopViewModel, private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        if (CurrentUser.needsConsent()) {
            viewModel.consentRequired.postValue(Event(this))
        } else {
            action()
        }
    }
}
