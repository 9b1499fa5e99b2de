/*
 * Mirrors each lifecycle event of another owner into its own registry until dispose is called;
 * then it stops following and, if it had moved past INITIALIZED, jumps straight to DESTROYED, so
 * observers tied to it end before the owner's lifecycle does.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** A lifecycle that follows [owner]'s until [dispose] ends it early. */
class DisposableLifecycleOwner(private val owner: LifecycleOwner) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    private var disposed = false
    private val follower = LifecycleEventObserver { _, event ->
        if (!disposed) registry.handleLifecycleEvent(event)
    }

    override val lifecycle: Lifecycle get() = registry

    init {
        owner.lifecycle.addObserver(follower)
    }

    fun dispose() {
        // A second call returns here, so the observer is removed and the state set only once.
        if (disposed) return
        disposed = true
        owner.lifecycle.removeObserver(follower)
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
