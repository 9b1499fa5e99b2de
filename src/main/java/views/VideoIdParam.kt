package views

import analytics.StringAnalyticsParameter

/** The id of the video a VideoView screen shows. */
class VideoIdParam(id: Long) : StringAnalyticsParameter("VideoId", false, id.toString())
