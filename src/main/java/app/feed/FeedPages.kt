package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed

// The feed's pages and items under the names the repositories give them.
typealias PageResponse<T> = DataResponse<T>
typealias PageDataResponse<T> = DataResponse<T>
typealias FeedElement = Feed
/** A comment as the backend returns it once posted. */
typealias ChannelFeedElement = Comment
