// Stand-in for the club's backend: the team area's routes (the club's teams, players, matches and tables).
package backend

import com.google.gson.JsonObject

/**
 * The team area's routes, answered from the seed's lists "clubTeams", "players", "matches", "tables" and "tournaments" (team.json).
 * Players, matches and tables carry the api variant (the team's slug) they belong to; a match keeps its details
 * (venue, referee, attendance), its events (the timeline) and its line-ups beside the fields the app's Match reads.
 */
fun Backend.teamRoutes() {
    fun Call.variant() = id("variant").also { v ->
        if (store.findBy("clubTeams", "slug", v) == null) backend.error(404, "team_not_found")
    }
    fun Call.matchesOf(variant: String) = store.list("matches").filter { it["variant"]?.asString == variant }
        .sortedBy { it["kickoffAt"].asString }
    fun Call.match() = store.find("matches", id())?.takeIf { it["variant"]?.asString == variant() }
        ?: backend.error(404, "match_not_found")

    get("{variant}/teams") { variant(); page(store.list("clubTeams")) }

    // The squad: the active players, or all (with those on loan) in the order asked for.
    get("{variant}/players") {
        val variant = variant()
        val status = query("status") ?: "active"
        val players = store.list("players").filter { it["variant"].asString == variant && (status == "all" || it["status"].asString == status) }
        val order = query("order")?.let { mapOf("squad_number" to "lineupShirtNumber")[it] ?: it }
        page(if (order == null) players else players.sortedWith(compareBy<JsonObject> { p ->
            if (order == "lineupShirtNumber") p[order]?.asInt ?: 0 else -(p[order]?.asInt ?: 0)
        }), defaultSize = 100)
    }
    // A player's honours (the player's profile).
    get("{variant}/players/{id}/stats") {
        variant()
        val player = store.find("players", id()) ?: backend.error(404, "player_not_found")
        page(player["trophies"]?.asJsonArray?.map { it } ?: emptyList())
    }

    get("{variant}/matches") { page(matchesOf(variant()), defaultSize = 100) }
    get("{variant}/matches/{id}") { match() }
    get("{variant}/matches/{id}/details") {
        val match = match()
        data(JsonObject().apply { listOf("venue", "referee", "attendance").forEach { f -> match[f]?.let { add(f, it) } } })
    }
    get("{variant}/tournaments/{id}") {
        val variant = variant()
        store.find("tournaments", id())?.takeIf { it["variant"]?.asString == variant } ?: backend.error(404, "tournament_not_found")
    }
    get("{variant}/matches/{id}/timeline") { page(match()["events"]?.asJsonArray?.map { it } ?: emptyList(), defaultSize = 100) }
    // The stats service's line-ups of a match, by the match's external id: each team's name, formation, starters and
    // substitutes; a seed player's id in the seed's lineups stands for that player (name, photo, shirt number).
    get("stats/matches/{id}/lineups") {
        val match = store.list("matches").firstOrNull { it["externalId"]?.asString == id() } ?: backend.error(404, "match_not_found")
        val lineups = match["lineups"]?.asJsonObject ?: backend.error(404, "lineups_not_found")
        fun player(entry: com.google.gson.JsonElement) = JsonObject().apply {
            val p = if (entry.asJsonPrimitive.isNumber) store.find("players", entry.asLong) else null
            addProperty("playerName", p?.get("fullName")?.asString ?: entry.asString)
            p?.get("photoThumbnailUrl")?.takeIf { !it.isJsonNull }?.let { addProperty("imageUrl", it.asString) }
            p?.let { addProperty("description", "#" + it["lineupShirtNumber"].asInt) }
        }
        data(mapOf("home" to "homeTeam", "away" to "awayTeam").mapValues { (side, team) ->
            val lineup = lineups[side].asJsonObject
            JsonObject().apply {
                addProperty("teamName", match[team].asJsonObject["name"].asString)
                addProperty("formation", lineup["formation"].asString)
                listOf("starters", "usedSubs", "unusedSubs").forEach { k ->
                    add(k, com.google.gson.JsonArray().apply { lineup[k].asJsonArray.forEach { add(player(it)) } })
                }
            }
        })
    }

    // The club's matches without the team in the path (a bare list), and those pinned above the feed.
    get("matches") {
        val team = query("team") ?: backend.error(422, "team_required")
        matchesOf(team).take(query("page_size")?.toIntOrNull() ?: 20)
    }
    get("tables") { data(store.list("tables")) }
}
