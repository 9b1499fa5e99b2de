package app.di

import org.koin.core.context.GlobalContext
import pending.PendingEventStore

/** The feature graph (ForzaApplication.subComponent), built once on first use. */
class FeatureGraph {
    /**
     * The shares waiting for their result: the Koin graph's one store, which the main view model
     * reads as well.
     */
    fun pendingEventStore(): PendingEventStore = GlobalContext.get().get()
}
