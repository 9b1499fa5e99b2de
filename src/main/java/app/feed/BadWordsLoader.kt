/*
 * Reads the bad_words raw resource through the repository's context and parses it with Gson into a
 * list of strings, as a Callable that can run off the caller's thread.
 */
package app.feed

import app.io.readStream
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.juarez.R
import java.nio.charset.Charset
import java.util.concurrent.Callable

internal class BadWordsLoader(private val repository: FeedRepository, private val gson: Gson) : Callable<List<String>> {
    override fun call(): List<String> {
        val inputStream = repository.context.resources.openRawResource(R.raw.bad_words)
        // Decoded with the platform default charset rather than a fixed one.
        val json = inputStream.readStream(Charset.defaultCharset())
        return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }
}
