package se.velrivik.pitch.utils

/** The binding adapters under the name the tab builders use: a tab is shown by its badge state. */
typealias TabItem<T> = BindingAdapters.BadgeState<T>
