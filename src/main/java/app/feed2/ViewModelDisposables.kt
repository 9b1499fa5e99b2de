package app.feed2

import se.velrivik.pitch.utils.BaseViewModel

/** The holder of the model's own subscriptions (its disposables end with the model). */
internal fun BaseViewModel.disposable(): BaseViewModel = this
