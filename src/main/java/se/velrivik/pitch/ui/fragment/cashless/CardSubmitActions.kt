/*
 * Sends the card held in a CashlessStepsViewModel to the API: one object renames an existing card
 * by id, and the other connects a new card by name and number. Each wires the call's outcome into
 * cardEntryResult and hands the flowable to postResult under its own key.
 */
package se.velrivik.pitch.ui.fragment.cashless

import app.ui.viewmodels.CashlessStepsViewModel
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest
import se.velrivik.pitch.model.entities.cashless.UpdateCashlessCardRequest
import se.velrivik.pitch.utils.toFlowableWithLiveData

internal object UpdateCardSubmit : (CashlessStepsViewModel) -> Unit {
    override fun invoke(vm: CashlessStepsViewModel) {
        // Does nothing when no card is set.
        vm.card.value?.let { card ->
            vm.apiHolder().api.updateCard(
                card.id,
                UpdateCashlessCardRequest(card.name),
            ).toFlowableWithLiveData(vm.cardEntryResult).let { flowable ->
                vm.postResult("update-card", flowable)
            }
        }
    }
}

internal object CreateCardSubmit : (CashlessStepsViewModel) -> Unit {
    override fun invoke(vm: CashlessStepsViewModel) {
        vm.card.value?.let { card ->
            vm.apiHolder().api.connectCard(
                ConnectCashlessCardRequest(card.name, card.number),
            ).toFlowableWithLiveData(vm.cardEntryResult).let { flowable ->
                vm.postResult("add-new-card", flowable)
            }
        }
    }
}
