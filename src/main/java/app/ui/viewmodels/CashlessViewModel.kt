/*
 * Holds the user's cashless cards and the balance of one card for the UI. Creating the view model
 * starts loadCards at once. A successful card list fills cards, hasCards and isEmpty, then
 * requests the balance of the first card through loadBalance, which also records selectedCardId.
 * Derived flags such as cardsNotEmpty, hasMultipleCards and isError are mapped from cards and
 * cardsState.
 */
package app.ui.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import contentstate.ContentState
import contentstate.DiscussState
import contentstate.EmptyState
import contentstate.LoadSuccess
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.cashless.CashlessBalance
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.mapLiveData

class CashlessViewModel(app: Application) : BaseViewModel(app) {
    @JvmField
    val cardsState = MutableLiveData<ContentState>(EmptyState)
    @JvmField
    val cards = MutableLiveData<List<CashlessCard>>()
    @JvmField
    val cardsNotEmpty = cards.mapLiveData { it.isNotEmpty() }
    @JvmField
    val balance = MutableLiveData<CashlessBalance>()
    val isLoading = MutableLiveData<Boolean>()
    @JvmField val hasCards = MutableLiveData<Boolean>()
    @JvmField
    val hasMultipleCards = cards.mapLiveData { it.size > 1 }
    @JvmField val isError = cardsState.mapLiveData { it is DiscussState }
    @JvmField val isEmpty = MutableLiveData<Boolean>()
    val selectedCardId = MutableLiveData<Long>()

    init {
        loadCards()
    }

    /** Loads the cards again, as after a card was linked. */
    fun refresh() = loadCards()

    /** Shows the balance of the card the user picked. */
    fun selectCard(cardId: Long) = loadBalance(cardId)

    fun loadCards() {
        // cardsState stays LoadSuccess while the request is pending. It becomes EmptyState on
        // success or DiscussState on error, and DiscussState is what isError reports.
        cardsState.postValue(LoadSuccess())
        services().apply {
            // On success with an empty list, hasCards is false, isEmpty is true and no balance is
            // requested.
            addDisposable(
                "get-cards", SingleDoOnError(
                    cashlessService.cards()
                ) { _ ->
                    cardsState.postValue(DiscussState(error = Throwable(), action = null))
                }.subscribeBy(onSuccess = { cards ->
                    val haveCards = cards.isNotEmpty()
                    this@CashlessViewModel.cards.postValue(cards)
                    hasCards.postValue(haveCards)
                    isEmpty.postValue(!haveCards)
                    cardsState.postValue(EmptyState)
                    cards.firstOrNull()?.let { loadBalance(it.id) }
                })
            )
        }
    }

    private fun loadBalance(cardId: Long) {
        services().apply {
            addDisposable(
                "get-balance", cashlessService.balance(cardId).subscribeBy(onSuccess = { balance ->
                    this@CashlessViewModel.balance.postValue(balance)
                })
            )
            // Posted as soon as the request is started, so the selected id can change before the
            // matching balance arrives.
            selectedCardId.postValue(cardId)
        }
    }
}
