package app.feed

import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable
import se.velrivik.pitch.model.entities.response.DataResponse

class DataResponseMapper2(
        val owner: ContentRepository
) : Function1<DataResponse<se.velrivik.pitch.model.entities.response.Feed>, Any> {

    override fun invoke(response: DataResponse<se.velrivik.pitch.model.entities.response.Feed>): Any {
        // Each item that passes FeedItemFilter then goes through FeedMapper, which looks up its
        // like state.
        val items = bw.o_2.s(response.data)
        val filtered = ow.r_2(items, PredicateWrapper(1, FeedItemFilter.INSTANCE))
        val updated = filtered.m(SingleMapper(2, FeedMapper(owner)))
        return ObservableIgnoreElementsCompletable(updated).andThen(bw.u_2.g(response))
    }
}
