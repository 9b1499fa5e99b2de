// Stand-in for the club's backend: the video area's routes (videos, live streams and their comments).
package backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * A video (`videos/{id}`) with the fan's own state (liked, commented) and its media addresses on this backend;
 * its comments (`videos/{id}/comments`, oldest first or `order=newest`), paged; a posted comment is stored with
 * its writer and time, and sent on the video's socket channel (a live stream's chat) as `new_comment` to the other fans.
 */
fun Backend.videoRoutes() {
    fun Call.video(): JsonObject = store.find("videos", id()) ?: backend.error(404, "not_found")

    fun Call.comments(videoId: String) = store.list("comments")
        .filter { it["type"]?.asString == "video" && it["ownerId"]?.asString == videoId }

    /** A comment as the app reads it: its writer's name and picture with it. */
    fun Call.shown(comment: JsonObject): JsonObject = comment.deepCopy().apply {
        store.find("users", comment["userId"]?.asString)?.let { writer ->
            add("user", JsonObject().apply {
                listOf("id", "firstName", "lastName", "fullName", "profileImageUrl").forEach { key -> writer[key]?.let { add(key, it) } }
            })
        }
    }

    get("videos/{id}") {
        val video = video().deepCopy()
        val mine = user["id"].asString
        // Media addresses in the seed are paths on this backend.
        video.entrySet().filter { it.key.endsWith("_url") && !it.value.asString.contains("://") }
            .forEach { video.addProperty(it.key, backend.url() + it.value.asString) }
        video.addProperty("commented", comments(id()).any { it["userId"]?.asString == mine })
        data(video)
    }
    get("videos/{id}/comments") {
        video()
        val sorted = comments(id()).sortedBy { it["insertedAt"]?.asString }
        page((if (query("order") == "newest") sorted.reversed() else sorted).map { shown(it) })
    }
    post("videos/{id}/comments") {
        val video = video()
        val text = body["text"]?.asString?.trim().orEmpty()
        if (text.isEmpty()) backend.error(422, "empty_comment")
        val comment = store.add("comments", JsonObject().apply {
            addProperty("type", "video")
            addProperty("ownerId", video["id"].asLong)
            addProperty("userId", user["id"].asString)
            addProperty("text", text)
            addProperty("insertedAt", Instant.now().toString())
        })
        // A live stream's other watchers get it on its channel, as its chat (the poster's app shows it from the answer).
        video["socket_channel"]?.asString?.let { backend.broadcast(it, "new_comment", shown(comment), from = user["id"].asString) }
        data(shown(comment))
    }
}
