package app.ui.viewmodels

import app.api.ApiClient
import app.di.appGraph

/** The backend calls of the cashless cards, as the cashless view model reaches them. */
class CashlessServices(val cashlessService: CashlessService)

class CashlessService(private val api: ApiClient) {
    fun cards() = api.cashlessCards()

    fun balance(cardId: Long) = api.cashlessBalance(cardId)
}

fun CashlessViewModel.services(): CashlessServices = CashlessServices(CashlessService(appGraph().createApiClient()))
