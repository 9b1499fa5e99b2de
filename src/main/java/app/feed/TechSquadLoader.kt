/*
 * Loads basketball/tech_squad.json from assets and parses it leniently with Gson into TechSquad
 * entries.
 */
package app.feed

import app.assets.read
import com.google.gson.GsonBuilder
import java.util.concurrent.Callable

internal class TechSquadLoader(private val repository: RosterSource) : Callable<List<TechSquad>> {
    override fun call(): List<TechSquad> {
        return try {
            repository.context.assets.read("basketball/tech_squad.json")?.let {
                val gson = GsonBuilder()
                        .setLenient()
                        .create()
                gson.fromJson<List<TechSquad>>(it, TechSquadToken().type)
            }
        } catch (e: Exception) {
            // Errors are printed and, like a missing asset or a null result, produce an empty
            // list.
            e.printStackTrace()
            null
        } ?: emptyList()
    }
}
