package app.comments.paging

import app.feed.ContentRepository
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import io.reactivex.Single

/** One page of a video's comments, newest first when the screen asks for it. */
fun ContentRepository.getVideoComments(page: Int, pageSize: Int, videoId: Long, newestFirst: Boolean): Single<DataResponse<Comment>> =
    api.getVideoComments(videoId, if (newestFirst) "newest" else null, page, pageSize)
