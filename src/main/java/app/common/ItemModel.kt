package app.common

/** The one-off events (a navigation, a hidden loader) of this package's view models: each value set is delivered once ([livedata.SingleLiveEvent]). */
typealias ItemModel<T> = livedata.SingleLiveEvent<T>
