package app.pin.viewmodel

/** The create/change PIN view model under the name the PIN callbacks import. */
typealias CreatePinViewModel = app.pin.CreatePinViewModel
