package se.velrivik.pitch.utils

/** The observable list the product details binding takes ([BindingHandler]) under the name it gives it. */
typealias ObservableItems<T> = BindingHandler<T>
