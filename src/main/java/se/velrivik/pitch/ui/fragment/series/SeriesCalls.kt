package se.velrivik.pitch.ui.fragment.series

import app.feed.FeedService
import series.SeriesDetailViewModel
import series.repository

// What the series screen's actions call on its model.

/** Likes of the series' videos. */
fun SeriesDetailViewModel.feedService(): FeedService = FeedService(repository().likeRepository)
