package app.feed

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.Random
import java.util.UUID

/**
 * What the device itself holds for the feed: this run's session id and the bad-words list that
 * comment text is checked against before it is sent.
 */
class FeedRepository(val context: Context, private val gson: Gson) {

    /** One id for the whole run of the app, made on first use. */
    val appSessionId: Single<String> = Single.fromCallable { UUID.randomUUID().toString() }.cache()

    val badWords: Single<List<String>> =
        Single.fromCallable(BadWordsLoader(this, gson)).subscribeOn(Schedulers.io()).cache()

    /**
     * Completes when no word of the text is on the bad-words list; words are compared lowercased,
     * as the list holds them.
     */
    fun search(text: String): Completable = badWords.flatMapCompletable { words ->
        val found = Regex("\\w+").findAll(text).any { words.contains(it.value.lowercase(Locale.getDefault())) }
        if (found) Completable.error(IllegalArgumentException("The text holds a word that is not allowed"))
        else Completable.complete()
    }

    /** The check of a comment's text before it is posted: completes when no word of it is on the bad-words list ([search]). */
    fun validate(text: String): Completable = search(text)

    companion object {
        @JvmField val random = Random()
    }
}
