// Stand-in for the club's backend: the games' routes (quizzes, the starting eleven, the score predictor, their leaderboards).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * The club's games, answered from the store: quizzes are the "questions" of type quiz (their steps carry the right
 * answers) and a played quiz is kept in "quiz_answers"; a fan's starting eleven for a match is kept in
 * "starting11_lineups" and scored against the played match's "startingPlayerIds" (a point for each pick who started);
 * score predictions are kept in "predictions" and scored against the played match's score (3 points for the exact
 * score, 1 for the right result). The leaderboards add up the points of the played matches.
 */
fun Backend.gameRoutes() {
    // ---- quizzes ----
    get("quizzes/{id}") {
        val quiz = quiz(id()) ?: backend.error(404, "not_found")
        quizFor(quiz, user)
    }
    post("quizzes/{id}/answers") {
        val quiz = quiz(id()) ?: backend.error(404, "not_found")
        val userId = user["id"].asString
        if (quizAnswer(quiz, userId) != null) backend.error(422, "already_answered")
        val answers = body["answers"]?.takeIf { it.isJsonObject }?.asJsonObject ?: backend.error(422, "invalid_answers")
        val steps = quiz["steps"].asJsonArray.map { it.asJsonObject }
        val correct = steps.count { step ->
            val answer = answers[step["id"].asString]?.takeUnless { it.isJsonNull }?.asInt
            answer != null && answer == step["correct_answer"]?.asJsonObject?.get("id")?.asInt
        }
        store.add("quiz_answers", JsonObject().apply {
            addProperty("userId", userId)
            addProperty("quizId", quiz["id"].asLong)
            addProperty("correct", correct)
            addProperty("steps", steps.size)
            add("completion_time", body["completion_time"] ?: JsonNull.INSTANCE)
        })
        quizFor(quiz, user)
    }

    // ---- starting eleven ----
    get("{variant}/starting11/players") {
        mapOf("players" to store.list("starting11_players"))
    }
    get("{variant}/starting11/matches/{match_id}") {
        mapOf("completed" to (lineup(id("match_id").toLong(), user["id"].asString) != null))
    }
    get("starting11/matches/{match_id}/lineup") {
        val matchId = id("match_id").toLong()
        val lineup = lineup(matchId, query("user_id") ?: user["id"].asString) ?: backend.error(404, "not_found")
        lineupAnswer(lineup, store.find("matches", matchId))
    }
    get("starting11/matches/{match_id}/revealed") {
        data(store.find("matches", id("match_id"))?.let(::played) == true)
    }
    post("starting11/squad") {
        val userId = user["id"].asString
        val ids = body["player_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
        val known = store.list("starting11_players").map { it["id"].asLong }.toSet()
        if (ids.size != 11 || ids.toSet().size != 11 || !known.containsAll(ids)) backend.error(422, "invalid_squad")
        val arrangement = body["arrangement"]?.takeUnless { it.isJsonNull }?.asString ?: backend.error(422, "invalid_squad")
        // The squad is the fan's lineup for the next coming match.
        val match = store.list("matches").filter { !played(it) }.minByOrNull { it["kickoffAt"]?.asString ?: "" }
            ?: backend.error(422, "no_coming_match")
        store.list("starting11_lineups").removeIf { it["userId"].asString == userId && it["matchId"].asLong == match["id"].asLong }
        store.add("starting11_lineups", JsonObject().apply {
            addProperty("userId", userId)
            addProperty("matchId", match["id"].asLong)
            addProperty("arrangement", arrangement)
            add("player_ids", JsonArray().also { array -> ids.forEach(array::add) })
        })
        null
    }
    get("{variant}/starting11/leaderboard/matches") {
        val matchIds = store.list("starting11_lineups").map { it["matchId"].asLong }.toSet()
        page(store.list("matches").filter { played(it) && it["id"].asLong in matchIds })
    }
    get("starting11/leaderboards/me") { rankOf(standings("starting11"), user) }

    // ---- score predictor ----
    post("score-predictor/matches/{match_id}/prediction") {
        val match = store.find("matches", id("match_id")) ?: backend.error(404, "not_found")
        if (played(match)) backend.error(422, "match_started")
        val home = body["home_score"]?.takeUnless { it.isJsonNull }?.asInt
        val away = body["away_score"]?.takeUnless { it.isJsonNull }?.asInt
        if (home == null || away == null || home < 0 || away < 0) backend.error(422, "invalid_score")
        val userId = user["id"].asString
        store.list("predictions").removeIf { it["userId"].asString == userId && it["match_id"].asLong == match["id"].asLong }
        val prediction = store.add("predictions", JsonObject().apply {
            addProperty("userId", userId)
            addProperty("match_id", match["id"].asLong)
            addProperty("home_score", home)
            addProperty("away_score", away)
        })
        predictionAnswer(prediction, match)
    }
    get("score_predictor/matches/{match_id}/prediction") {
        val match = store.find("matches", id("match_id")) ?: backend.error(404, "not_found")
        val prediction = prediction(match["id"].asLong, query("user_id") ?: user["id"].asString) ?: backend.error(404, "not_found")
        predictionAnswer(prediction, match)
    }
    get("score-predictor/leaderboards/me") { rankOf(standings("score_predictor"), user) }

    // ---- the leaderboards of both games ----
    get("{variant}/{game}/leaderboard") { page(standings(id("game"))) }
    get("{variant}/{game}/leaderboard/rank") { rankOf(standings(id("game")), user) }
}

private fun Call.quiz(id: String): JsonObject? =
    store.find("questions", id)?.takeIf { it["type"]?.asString == "quiz" }

private fun Call.quizAnswer(quiz: JsonObject, userId: String): JsonObject? =
    store.list("quiz_answers").firstOrNull { it["quizId"].asLong == quiz["id"].asLong && it["userId"].asString == userId }

/** The quiz as [user] sees it: answered, with the score of the user's play (and the share of players beaten). */
private fun Call.quizFor(quiz: JsonObject, user: JsonObject): JsonObject = quiz.deepCopy().apply {
    val plays = store.list("quiz_answers").filter { it["quizId"].asLong == quiz["id"].asLong }
    addProperty("participants", plays.size)
    val mine = quizAnswer(quiz, user["id"].asString) ?: return@apply
    addProperty("answered", true)
    val others = plays.filter { it !== mine }
    val beaten = others.count { it["correct"].asInt < mine["correct"].asInt }
    add("score", JsonObject().apply {
        addProperty("correct_answers", mine["correct"].asInt)
        addProperty("steps", mine["steps"].asInt)
        addProperty("better_then", if (others.isEmpty()) 100.0 else beaten * 100.0 / others.size)
        add("completion_time", mine["completion_time"])
    })
}

private fun played(match: JsonObject): Boolean = match["status"]?.asString in setOf("PLAYED", "AFTER")

private fun Call.lineup(matchId: Long, userId: String): JsonObject? =
    store.list("starting11_lineups").firstOrNull { it["matchId"].asLong == matchId && it["userId"].asString == userId }

/** A lineup as the app reads it; once its match is played, with each pick checked and the points. */
private fun lineupAnswer(lineup: JsonObject, match: JsonObject?): JsonObject = JsonObject().apply {
    addProperty("arrangement", lineup["arrangement"].asString)
    add("player_ids", lineup["player_ids"])
    if (match != null && played(match)) {
        val started = match["startingPlayerIds"]?.asJsonArray?.map { it.asLong }?.toSet().orEmpty()
        val picks = lineup["player_ids"].asJsonArray.map { it.asLong }
        add("validated_players", JsonArray().also { array ->
            picks.forEach { id -> array.add(JsonObject().apply { addProperty("player_id", id); addProperty("guessed_correct", id in started) }) }
        })
        addProperty("points", picks.count { it in started })
    }
}

private fun Call.prediction(matchId: Long, userId: String): JsonObject? =
    store.list("predictions").firstOrNull { it["match_id"].asLong == matchId && it["userId"].asString == userId }

/** Points of a prediction of a played match: 3 for the exact score, 1 for the right result; null before the match. */
private fun predictionPoints(prediction: JsonObject, match: JsonObject): Int? {
    if (!played(match)) return null
    val score = match["score"].asJsonObject
    val (home, away) = score["homeTeamScore"].asInt to score["awayTeamScore"].asInt
    val (guessHome, guessAway) = prediction["home_score"].asInt to prediction["away_score"].asInt
    return when {
        home == guessHome && away == guessAway -> 3
        Integer.signum(home - away) == Integer.signum(guessHome - guessAway) -> 1
        else -> 0
    }
}

private fun Call.predictionAnswer(prediction: JsonObject, match: JsonObject): JsonObject = JsonObject().apply {
    val (home, away) = prediction["home_score"].asInt to prediction["away_score"].asInt
    addProperty("match_id", match["id"].asLong)
    addProperty("home_score", home)
    addProperty("away_score", away)
    addProperty("revealed", played(match))
    addProperty("points", predictionPoints(prediction, match))
    addProperty("same_result_as", store.list("predictions").count {
        it !== prediction && it["match_id"].asLong == match["id"].asLong && it["home_score"].asInt == home && it["away_score"].asInt == away
    })
}

/** A game's standings ("starting11" or "score_predictor"): each fan's points of the played matches, best first. */
private fun Call.standings(game: String): List<JsonElement> {
    val points = mutableMapOf<String, Int>()
    when (game) {
        "starting11" -> store.list("starting11_lineups").forEach { lineup ->
            val match = store.find("matches", lineup["matchId"].asLong) ?: return@forEach
            val scored = lineupAnswer(lineup, match)["points"] ?: return@forEach
            points.merge(lineup["userId"].asString, scored.asInt, Int::plus)
        }
        "score_predictor" -> store.list("predictions").forEach { prediction ->
            val match = store.find("matches", prediction["match_id"].asLong) ?: return@forEach
            val scored = predictionPoints(prediction, match) ?: return@forEach
            points.merge(prediction["userId"].asString, scored, Int::plus)
        }
        else -> backend.error(404, "not_found")
    }
    return points.entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
        .mapIndexed { index, (userId, total) ->
            JsonObject().apply {
                addProperty("userId", userId.toLongOrNull() ?: 0)
                addProperty("fullName", store.find("users", userId)?.get("fullName")?.asString)
                addProperty("position", index + 1)
                addProperty("points", total)
                addProperty("valid", true)
            }
        }
}

/** The fan's own row of [standings]; one not on them yet has no place and no points. */
private fun rankOf(standings: List<JsonElement>, user: JsonObject): JsonElement =
    standings.firstOrNull { it.asJsonObject["userId"].asString == user["id"].asString } ?: JsonObject().apply {
        addProperty("userId", user["id"].asString.toLongOrNull() ?: 0)
        addProperty("fullName", user["fullName"]?.asString)
        addProperty("valid", false)
    }
