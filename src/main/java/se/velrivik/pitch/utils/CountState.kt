package se.velrivik.pitch.utils

/** The observable items of a list ([BindingHandler]), under the name the wardrobe list types them by. */
typealias CountState<T> = BindingHandler<T>
