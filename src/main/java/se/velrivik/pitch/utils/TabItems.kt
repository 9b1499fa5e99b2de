package se.velrivik.pitch.utils

/** The binding adapters under the name the collect-ID tabs use: a tab is shown by its badge state. */
typealias BadgeState<T> = BindingAdapters.BadgeState<T>
