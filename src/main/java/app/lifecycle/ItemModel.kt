package app.lifecycle

/** The app's settable LiveData ([livedata.ItemModel]) under the name this package's callers use. */
typealias ItemModel<T> = livedata.ItemModel<T>
