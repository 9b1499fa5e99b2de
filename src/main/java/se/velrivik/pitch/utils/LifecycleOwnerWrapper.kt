/*
 * Exposes the wrapped owner's lifecycle as a separate owner object for observer registration.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerWrapper(private val lifecycleOwner: LifecycleOwner) : LifecycleOwner {
	override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
}
