package app.feed

import api.ForzaApiV5
import io.reactivex.Single

/** The profile's score predictor card, on the backend's v5 API. */
class CardRepository(val api: ForzaApiV5) {

    /** The fan's score predictor points, read once. */
    fun fetchCards(): Single<Any> = api.cardUpdates().firstOrError().map { it }
}
