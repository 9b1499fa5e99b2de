package app.databinding

import app.di.screenGraph
import android.content.Context
import app.feed.ApiHolder
import billing.BillingManager
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the bindings of this package call on their view models (app.di.ScreenGraph).

fun BaseViewModel.giftRepository(): ApiHolder = screenGraph().apiHolder()

/** The store's billing connection of the view model (its stand-in answers unpaid). */
val BaseViewModel.billingRepository: BillingManager get() = billing()

val BaseViewModel.appContext: Context get() = getAppContext()
