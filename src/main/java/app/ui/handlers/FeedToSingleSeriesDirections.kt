/*
 * Navigation action from the feed to a single series, carrying the id under the Bundle key
 * seriesId, with a fresh Bundle built on each read of arguments. Equality and hash depend on
 * seriesId alone, so two instances with the same id are equal.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

class FeedToSingleSeriesDirections(
    val seriesId: Long
) : NavDirections {

    override val actionId: Int get() = R.id.action_feed_to_singleSeries

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("seriesId", this.seriesId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedToSingleSeriesDirections) return false

        if (this.seriesId != other.seriesId) return false
        return true
    }

    override fun hashCode(): Int {
        return this.seriesId.hashCode()
    }

    override fun toString(): kotlin.String {
        return "ActionFeedToSingleSeries(seriesId=$seriesId)"
    }
}
