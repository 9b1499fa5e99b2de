package app.feed

import app.data.FunctionWrapper

import se.velrivik.pitch.model.entities.response.Feed

class FeedMapper(
        val repository: ContentRepository
) : Function1<Feed, Any> {

    override fun invoke(item: Feed): Any {
        // Like state is looked up per item by its id and type string.
        val liked = repository.likeRepository.fetchLikeState(item.id, item.type.strId)
        return pw.p_2(liked, FunctionWrapper(FeedLikeMapper(item), 3)).toObservable()
    }
}
