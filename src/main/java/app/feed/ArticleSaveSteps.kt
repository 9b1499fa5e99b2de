package app.feed

import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.Feed

// The steps of saving an article of the user (app.ui.handlers.ArticleSaveMenuClickListener).

/** An edited article that was saved: it goes into the stored feed, as a new one does ([FeedConsumer]). */
class ArticleUpdateFunction(private val repository: ContentRepository) : (Feed) -> Unit {
    override fun invoke(feed: Feed) = repository.storage.save(feed)
}

/**
 * Wraps a function as an Rx consumer (what a Single hands on, as doOnSuccess takes it); kind tells
 * apart the call sites that share this class.
 */
class ResponseMapper<T>(val kind: Int, val f: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = f(t)
}
