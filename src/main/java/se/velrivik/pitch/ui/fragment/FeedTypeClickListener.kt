/*
 * Forwards a feed filter tap to the view model. The tapped item is treated as a dynamic tag or as
 * a type, depending on whether the active flavor's feed config enables dynamic tags.
 */
package se.velrivik.pitch.ui.fragment

import analytics.AnalyticsEvent
import android.view.View
import androidx.activity.u_2
import events.FeedTypeSelectedEvent
import se.velrivik.pitch.model.entities.response.DynamicTag
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.JuarezFlavor
import views.ScreenView

class FeedTypeClickListener(private val fragment: FeedFragment) : Function2<View, Any, Unit> {
	override operator fun invoke(p1: View, p2: Any) {
		val useDynamicTags = JuarezFlavor.active.feedConfig().dynamicTagsEnabled
		if (useDynamicTags) {
			val viewModel = fragment.viewModel
			// The cast expects DynamicTag items while dynamic tags are enabled. Any other item
			// throws ClassCastException.
			val tag = p2 as DynamicTag
			viewModel.dynamicTagClicks.d(tag)
		} else {
			val viewModel = fragment.viewModel
			val type = p2 as Type
			viewModel.typeClicks.d(type)
			// Only type selections are tracked as an analytics event, and the event carries the
			// type's name.
			val event: AnalyticsEvent = FeedTypeSelectedEvent(ScreenView.Feed.FeedList, type.name)
			event.track(u_2.f)
		}
	}
}
