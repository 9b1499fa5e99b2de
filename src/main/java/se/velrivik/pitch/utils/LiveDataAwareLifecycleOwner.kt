package se.velrivik.pitch.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A lifecycle that follows [owner]'s while [isActive] holds for [data]'s value, and stays at
 * CREATED otherwise, so observers bound to it receive values only in that stage.
 */
class LiveDataAwareLifecycleOwner<T>(
    private val owner: LifecycleOwner,
    private val data: LiveData<T>,
    private val isActive: (T) -> Boolean
) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, _ -> update() })
        data.observe(owner, Observer { update() })
    }

    private fun update() {
        val ownerState = owner.lifecycle.currentState
        val value = data.value
        val active = value != null && isActive(value)
        registry.currentState = when {
            ownerState == Lifecycle.State.DESTROYED -> Lifecycle.State.DESTROYED
            active -> ownerState
            ownerState.isAtLeast(Lifecycle.State.CREATED) -> Lifecycle.State.CREATED
            else -> ownerState
        }
    }
}
