package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The app's settable LiveData: view models post their values and events through it, and
 * LiveData helpers subclass it.
 */
open class ItemModel<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
