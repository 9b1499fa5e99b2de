/*
 * Binding action that ignores every argument, used as the default so rows bind nothing extra.
 */
package app.topic

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Empty binding function
 */
object FeedNoOpBinding : (ViewDataBinding, Feed?, Int, Int) -> Unit {
    override fun invoke(p1: ViewDataBinding, p2: Feed?, p3: Int, p4: Int) {
        //Do nothing
    }
}
