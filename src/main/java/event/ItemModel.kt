package event

/** The one-off events of this package's callers (the social screen's quiz to open, its pages' scroll to the start): each value set is delivered once ([livedata.SingleLiveEvent]). */
typealias ItemModel<T> = livedata.SingleLiveEvent<T>
