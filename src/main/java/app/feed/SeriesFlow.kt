package app.feed

import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.model.entities.series.SingleSeries
import se.velrivik.pitch.model.entities.response.Feed

// The steps of loading one series with its videos (series.SeriesDetailViewModel).

/** The series out of its response. */
val SeriesResponseMapper: (SingleDataResponse<Series>) -> Series = { response ->
    response.data ?: throw NoSuchElementException("The series was not found")
}

/** Loads the videos of a series, and gives the series with them. */
class SingleSeriesVideoFlow(private val repository: ContentRepository) : (Series) -> Single<Pair<Series, List<Feed>>> {
    override fun invoke(series: Series): Single<Pair<Series, List<Feed>>> =
        repository.api.getSeriesVideos(series.id).map { series to it.data }
}

/** A series and its videos as the series screen shows them. */
val SeriesResultMapper: (Pair<Series, List<Feed>>) -> SingleSeries = { (series, videos) -> SingleSeries(series, videos) }
