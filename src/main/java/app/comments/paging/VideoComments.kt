package app.comments.paging

import app.feed.ContentRepository
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Type

/**
 * One page of a video's comments (the comments endpoint, by type and id). The order is the
 * backend's; a screen showing newest first gets the comments that arrive later on the video's channel
 * put at the top.
 */
fun ContentRepository.getVideoComments(page: Int, pageSize: Int, videoId: Long, newestFirst: Boolean): bw.u_2<DataResponse<Comment>> =
    bw.u_2.wrap(api.getComments(Type.VIDEO, videoId, page, pageSize))
