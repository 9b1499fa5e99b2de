package app.ui.viewmodels

import app.api.ApiClient
import app.di.screenGraph
import se.velrivik.pitch.utils.BaseViewModel

/** The backend services that the cashless screens' view models call. */
class CashlessServices(val cashlessService: ApiClient)

fun BaseViewModel.services(): CashlessServices = CashlessServices(screenGraph().apiHolder().api)
