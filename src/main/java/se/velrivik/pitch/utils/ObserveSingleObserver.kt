/*
 * On its first change it removes the source's observers registered with the wrapper, then passes
 * the value on.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveSingleObserver(
	private val source: LiveData<*>,
	private val onNext: (Any?) -> Unit,
	private val lifecycleOwnerWrapper: LifecycleOwnerWrapper
) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		source.removeObservers(lifecycleOwnerWrapper)
		onNext(value)
	}
}
