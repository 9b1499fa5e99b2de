package se.velrivik.pitch.model.entities.series

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import adapters.ItemBinding
import app.binding.TypedItemBindingBuilder
import callbacks.OnItemClickListener
import java.util.Date
import se.velrivik.pitch.juarez.R

/** A video series of the club's channel, as the series list gives it; newest upload first in the lists. */
data class Series(
    val id: Long = 0,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val uploadedAtDate: Date? = null,
    val isNew: Boolean = false,
    val episodes: Int = 0
) {
    /** The card's episode line, "12 episodes". */
    fun getEpisodesText(context: Context): String =
        context.resources.getQuantityString(R.plurals.series_episodes, episodes, episodes)

    companion object {
        /** The big card of a series in the series list; a tap on it goes to [onClick]. */
        @JvmStatic
        fun getBigSeriesBinding(owner: LifecycleOwner, onClick: OnItemClickListener): ItemBinding<Series> =
            TypedItemBindingBuilder(Series::class, R.layout.card_series_big).apply {
                itemVariableId = 89
                lifecycleOwner = owner
                setOnItemClickListener(-1) { _, series -> onClick.onItemClick(series) }
            }.build()

        /** The small card of a series in the feed's series row; a tap on it goes to [onClick]. */
        @JvmStatic
        fun getSmallSeriesBinding(owner: LifecycleOwner, onClick: OnItemClickListener): ItemBinding<Series> =
            TypedItemBindingBuilder(Series::class, R.layout.card_series_small).apply {
                itemVariableId = 89
                lifecycleOwner = owner
                setOnItemClickListener(-1) { _, series -> onClick.onItemClick(series) }
            }.build()
    }
}
