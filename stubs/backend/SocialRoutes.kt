// Stand-in for the club's backend: the social area's routes (the forum's topics, comments on them, reports and
// blocks, the social questions) and its socket channels ("likes:" and "clubs:").
package backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * Topics are the "feed" items of type topic (so the topic feed, `feed?types[]=topic`, lists them); comments are
 * the "comments" list, each naming its item by `type` and `ownerId`; likes are kept per user in "likes"; reports
 * in "reports"; blocks in "blocks"; poll answers in "answers". Each comment or like stored is broadcast on the
 * "clubs:" and "likes:" channels.
 */
fun Backend.socialRoutes() {
    fun author(user: JsonObject) = JsonObject().apply {
        listOf("id", "firstName", "lastName", "fullName").forEach { name -> user[name]?.let { add(name, it) } }
    }
    fun topic(id: String) = store.list("feed").firstOrNull { it["id"].asString == id && it["type"]?.asString == "topic" }
        ?: error(404, "not_found")
    fun commentsOf(type: String, id: String) =
        store.list("comments").filter { it["type"]?.asString == type && it["ownerId"]?.asString == id }
    fun count(item: JsonObject, field: String, by: Int) = item.addProperty(field, (item[field]?.asInt ?: 0) + by)
    fun Call.ownTopic(id: String) = topic(id).also {
        if (it["user"]?.asJsonObject?.get("id")?.asString != user["id"].asString) backend.error(403, "forbidden")
    }

    // ---- topics --------------------------------------------------------------------------------------------
    get("topics/{id}") { user; topic(id()) }
    post("topics") {
        val title = body["title"]?.asString.orEmpty().trim()
        val text = body["text"]?.asString.orEmpty().trim()
        if (title.isEmpty() || text.isEmpty()) backend.error(422, "invalid_topic")
        store.add("feed", JsonObject().apply {
            addProperty("id", store.newId("feed").toString().toLong())
            addProperty("type", "topic"); addProperty("title", title); addProperty("text", text)
            add("user", author(user)); addProperty("inserted_at", Instant.now().toString())
            addProperty("likes", 0); addProperty("liked", false); addProperty("comments_count", 0); addProperty("views", 0)
        }).also { store.list("feed").apply { remove(it); add(0, it) } }
    }
    put("topics/{id}") {
        ownTopic(id()).apply {
            body["title"]?.asString?.trim()?.takeIf { it.isNotEmpty() }?.let { addProperty("title", it) }
            body["text"]?.asString?.trim()?.takeIf { it.isNotEmpty() }?.let { addProperty("text", it) }
        }
    }
    delete("topics/{id}") {
        ownTopic(id())
        store.remove("feed", id())
        store.list("comments").removeIf { it["type"]?.asString == "topic" && it["ownerId"]?.asString == id() }
        null
    }
    post("topics/{id}/report") { report("topic", topic(id())["id"].asString) }

    // ---- comments ------------------------------------------------------------------------------------------
    // A comment on a feed item of the app's variant (the topic screen posts here); the new comment comes back.
    post("{variant}/feed/{id}/comments") {
        val text = body["text"]?.asString.orEmpty()
        if (text.isBlank()) backend.error(422, "empty_comment")
        val item = store.find("feed", id()) ?: backend.error(404, "not_found")
        val type = item["type"]?.asString ?: "article"
        val comment = store.add("comments", JsonObject().apply {
            addProperty("id", store.newId("comments").toString().toLong())
            addProperty("type", type); addProperty("ownerId", id().toLong())
            if (type == "topic") addProperty("topicId", id().toLong())
            addProperty("userId", user["id"].asString.toLongOrNull()); addProperty("text", text)
            addProperty("insertedAt", Instant.now().toString()); addProperty("likes", 0); addProperty("liked", false)
            add("user", author(user))
        })
        count(item, "comments_count", 1)
        backend.broadcastComment("new_comment", comment, from = user["id"].asString)
        comment
    }
    put("comments/{id}") {
        val comment = store.find("comments", id()) ?: backend.error(404, "not_found")
        if (comment["userId"]?.asString != user["id"].asString) backend.error(403, "forbidden")
        val text = body["text"]?.asString.orEmpty()
        if (text.isBlank()) backend.error(422, "empty_comment")
        comment.addProperty("text", text)
        backend.broadcastComment("updated_comment", comment)
        comment
    }
    delete("comments/{id}") {
        val comment = store.find("comments", id()) ?: backend.error(404, "not_found")
        if (comment["userId"]?.asString != user["id"].asString) backend.error(403, "forbidden")
        store.remove("comments", id())
        store.find(if (comment["type"]?.asString == "match") "matches" else "feed", comment["ownerId"]?.asString)?.let { count(it, "comments_count", -1) }
        backend.broadcastComment("deleted_comment", comment)
        null
    }
    post("comments/{id}/report") { report("comment", (store.find("comments", id()) ?: backend.error(404, "not_found"))["id"].asString) }
    post("users/{id}/block") {
        val blocked = store.find("users", id()) ?: backend.error(404, "not_found")
        if (blocked["id"].asString == user["id"].asString) backend.error(422, "cannot_block_self")
        if (store.list("blocks").none { it["userId"].asString == user["id"].asString && it["blockedId"].asString == id() })
            store.add("blocks", JsonObject().apply { addProperty("userId", user["id"].asString); addProperty("blockedId", id()) })
        null
    }

    // ---- questions -----------------------------------------------------------------------------------------
    fun Call.answerOf(question: JsonObject) = store.list("answers")
        .firstOrNull { it["questionId"].asString == question["id"].asString && it["userId"].asString == user["id"].asString }
    // The question as this user sees it: answered and the chosen option from the user's answer, or a quiz the user
    // played (else the seed's).
    fun Call.view(question: JsonObject) = question.deepCopy().apply {
        answerOf(question)?.let { addProperty("answered", true); addProperty("selected_option", it["optionId"].asInt) }
        store.list("quiz_answers").firstOrNull { it["quizId"].asString == question["id"].asString && it["userId"].asString == user["id"].asString }?.let {
            addProperty("answered", true)
            add("score", JsonObject().apply { addProperty("correct_answers", it["correct"].asInt); addProperty("steps", it["steps"].asInt) })
        }
    }
    // The social screen's lists: only_own=true the user's answered questions, else the unanswered ones; a match's
    // questions all.
    fun Call.questions(): List<JsonObject> {
        val types = queries("question_types[]").map { it.lowercase() }
        val match = query("match_id")
        return store.list("questions").filter { q ->
            (types.isEmpty() || q["type"].asString in types) && (match == null || q["match_id"]?.asString == match)
        }.map { view(it) }.filter { match != null || (it["answered"]?.asBoolean == true) == (query("only_own") == "true") }
    }
    get("questions") { page(questions()) }
    get("questions/info") { mapOf("unanswered_count" to questions().count { it["answered"]?.asBoolean != true }) }
    post("polls/{id}/answer") {
        val poll = store.find("questions", id())?.takeIf { it["type"].asString != "quiz" } ?: backend.error(404, "not_found")
        val optionId = body["option_id"]?.asInt ?: backend.error(422, "invalid_option")
        val option = poll["options"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asInt == optionId }
            ?: backend.error(422, "invalid_option")
        if (answerOf(poll) != null || (poll["answered"]?.asBoolean == true)) backend.error(422, "already_answered")
        count(option, "answers", 1)
        store.add("answers", JsonObject().apply {
            addProperty("questionId", id()); addProperty("userId", user["id"].asString); addProperty("optionId", optionId)
        })
        null
    }

    // ---- the socket: likes ---------------------------------------------------------------------------------
    fun Backend.SocketCall.item() = (payload["content_type"]?.asString ?: backend.error(422, "invalid_like")) to
        (payload["content_id"]?.asString ?: backend.error(422, "invalid_like"))
    fun Backend.SocketCall.likeState(type: String, id: String): Map<String, Any> {
        val likes = store.list("likes").filter { it["type"].asString == type && it["id"].asString == id }
        val base = (if (type == "comment") store.find("comments", id) else store.find("feed", id))?.get("likes")?.asInt ?: 0
        return mapOf("liked" to likes.any { it["userId"].asString == user!!["id"].asString }, "likes" to base + likes.size)
    }
    fun Backend.SocketCall.toggle(like: Boolean): Any {
        val (type, id) = item()
        val me = user!!["id"].asString
        store.list("likes").removeIf { it["type"].asString == type && it["id"].asString == id && it["userId"].asString == me }
        if (like) store.list("likes").add(JsonObject().apply { addProperty("type", type); addProperty("id", id); addProperty("userId", me) })
        val state = likeState(type, id)
        backend.broadcast(topic, "like", mapOf("content_type" to type, "content_id" to id.toLongOrNull()) + state)
        return state
    }
    onSocket("likes:.*", "likes") { item().let { (type, id) -> likeState(type, id) } }
    onSocket("likes:.*", "like") { toggle(true) }
    onSocket("likes:.*", "unlike") { toggle(false) }
}

private val Backend.SocketCall.store get() = backend.store

/** Keeps a report of the item ([kind] and id) by the signed-in user. */
private fun Call.report(kind: String, id: String): Nothing? {
    store.add("reports", JsonObject().apply { addProperty("kind", kind); addProperty("itemId", id); addProperty("userId", user["id"].asString) })
    return null
}

/** Sends a comment event (new, updated, deleted) to the sockets on the clubs channel ([from]: not to that user's). */
private fun Backend.broadcastComment(event: String, comment: JsonObject, from: String? = null) {
    broadcast("clubs:juarez", event, comment, from)
}

