package se.velrivik.pitch.utils

/** The observable list the shop binding takes ([BindingHandler]) under the name it gives it. */
typealias ObservableItemList<T> = BindingHandler<T>
