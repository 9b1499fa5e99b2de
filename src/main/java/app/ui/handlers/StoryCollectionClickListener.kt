package app.ui.handlers

import android.view.View
import se.velrivik.pitch.model.entities.story.StoryCollection

/**
 * Bridges a View click to a typed callback for the StoryCollection bound to that row.
 */
class StoryCollectionClickListener(val listener: Function2<View, StoryCollection, Unit>, private val item: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The item must be a non-null StoryCollection, or the cast fails on click.
        listener.invoke(v!!, item as StoryCollection)
    }
}
