package se.velrivik.pitch.model.entities.series

import se.velrivik.pitch.model.entities.response.Feed

/** One series with its videos, as the series screen shows it. */
data class SingleSeries(
    val series: Series,
    val videos: List<Feed> = emptyList()
) {
    /** The series' title, as the series screen's header shows it. */
    val name: String?
        get() = series.title
}
