package se.velrivik.pitch.utils

import livedata.ItemModel

// What the shop's view models do with the backend's account errors: an unauthorized answer asks for
// the shop login and runs the pending action after it, an unconfirmed email reports it (AppEvents).

fun handleUnauthorized(pendingAction: (() -> Unit)?) = AppEvents.onUnauthorized(pendingAction)

fun handleAuthError(pendingAction: (() -> Unit)?) = AppEvents.onUnauthorized(pendingAction)

fun handleEmailNotConfirmed(networkAvailable: Boolean) = AppEvents.onEmailNotConfirmed(networkAvailable)

/** Signals [event], which carries no data. */
fun postUnit(event: ItemModel<Unit>) = event.postUnit()
