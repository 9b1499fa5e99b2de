package app.ui.viewmodels

import app.api.ApiClient
import app.di.appGraph
import se.velrivik.pitch.utils.BaseViewModel

/** The backend calls of the cashless cards, as the cashless view models reach them. */
class CashlessServices(val cashlessService: CashlessService)

class CashlessService(private val api: ApiClient) {
    fun cards() = api.cashlessCards()

    fun balance(cardId: Long) = api.cashlessBalance(cardId)

    fun transactions(page: Int, pageSize: Int) = api.cashlessTransactions(page, pageSize)
}

fun BaseViewModel.services(): CashlessServices = CashlessServices(CashlessService(appGraph().createApiClient()))
