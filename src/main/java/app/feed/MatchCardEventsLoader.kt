/*
 * Reads match_card_events.json from assets and parses it leniently with Gson into a list of match
 * card event types.
 */
package app.feed

import app.assets.read
import com.google.gson.GsonBuilder
import java.util.concurrent.Callable

internal class MatchCardEventsLoader(private val repository: RosterSource) : Callable<List<MatchCardEventType>> {
    override fun call(): List<MatchCardEventType> {
        return try {
            repository.context.assets.read("match_card_events.json")?.let {
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                gson.fromJson<List<MatchCardEventType>>(it, MatchEventListType().type)
            }
        } catch (e: Exception) {
            // Any read or parse failure is printed and yields an empty list, as does a missing
            // asset or a null parse result.
            e.printStackTrace()
            null
        } ?: emptyList()
    }
}
