package app.model

/** The app's settable LiveData ([livedata.ItemModel]) of any value, as the combined state updaters name it. */
typealias ItemModel = livedata.ItemModel<Any?>
