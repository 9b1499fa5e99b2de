// Stand-in for the club's backend: the feed area's routes (the home feed, its tags, carousel and pinned matches,
// articles and their comments, reports and deletes, stories and series).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The feed area's routes, answered from the store's lists "feed", "feed_tags", "carousel", "pinned_matches", "stories", "series", "comments". */
fun Backend.feedRoutes() {
    /** A feed item's field as text ("" when absent). */
    fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    /** The feed's items newest first (or most liked first for order LIKED). */
    fun Call.ordered(items: List<JsonObject>) =
        if (query("order").equals("LIKED", true)) items.sortedByDescending { it["likes"]?.asLong ?: 0 }
        else items.sortedByDescending { it.text("inserted_at") }

    // One page of the feed: the items of the main type and the asked types, with any of the asked tags, premium only if asked.
    get("feed") {
        val types = (queries("types[]") + listOfNotNull(query("main_type"))).map { it.lowercase() }.toSet()
        val tags = queries("tags[]").map { it.lowercase() }.toSet()
        val items = store.list("feed").filter { item ->
            (types.isEmpty() || "all" in types || item.text("type") in types) &&
                (tags.isEmpty() || item["tags"]?.asJsonArray?.any { it.asString.lowercase() in tags } == true) &&
                (query("premium") != "true" || item["premium"]?.asBoolean == true) &&
                (query("video") != "true" || item.text("type") == "video")
        }
        page(ordered(items))
    }
    get("feed/tags") { page(store.list("feed_tags")) }
    get("carousel") { data(mapOf("items" to store.list("carousel"))) }
    // The club's matches the feed pins (the list "pinned_matches" names them by id in the team's "matches").
    get("matches/pinned") { page(store.list("pinned_matches").mapNotNull { store.find("matches", it.text("matchId")) }) }
    // No ads here: no banner for any slot.
    get("ad_banners") { JsonArray() }

    fun Call.item(): JsonObject = store.list("feed").firstOrNull { it["id"].asString == id() && it.text("type") == id("type").lowercase() }
        ?: backend.error(404, "not_found")
    fun now() = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
    /** The signed-in user as a comment or an article carries its author. */
    fun author(user: JsonObject) = JsonObject().apply { listOf("id", "firstName", "lastName", "fullName").forEach { user[it]?.let { v -> add(it, v) } } }
    /** Stores the user's comment [text] on the item [ownerId] of [type] and counts it on the item (a match's in "matches"). */
    fun Call.comment(type: String, ownerId: String, text: String?): JsonObject {
        if (text.isNullOrBlank()) backend.error(422, "empty_comment")
        val time = now()
        (if (type == "match") store.find("matches", ownerId) else store.list("feed").firstOrNull { it["id"].asString == ownerId && it.text("type") == type })
            ?.let { it.addProperty("comments_count", (it["comments_count"]?.asLong ?: 0) + 1) }
        return store.add("comments", JsonObject().apply {
            addProperty("ownerId", ownerId.toLong()); addProperty("type", type); addProperty("text", text)
            addProperty("userId", user["id"].asString.toLongOrNull()); add("user", author(user))
            addProperty("insertedAt", time); addProperty("publishedAt", time); addProperty("likes", 0); addProperty("liked", false)
        })
    }
    fun Call.commentsOn(type: String, ownerId: String) =
        page(store.list("comments").filter { it.text("type") == type && it.text("ownerId") == ownerId }.sortedByDescending { it.text("insertedAt") })

    // The items of a type that belong to an owner (a user, or a feed item: the others of its type).
    get("feed/{type}/{id}") {
        val type = id("type").lowercase()
        page(ordered(store.list("feed").filter { it.text("type") == type && it["id"].asString != id() }))
    }
    // One item with its details; where it plays from for the video screens (media_info).
    get("feed/{type}/{id}/details") {
        item().deepCopy().apply { add("media_info", JsonObject().apply { add("playlist_url", get("playlist_url")) }) }
    }
    post("feed/{type}/{id}/comments") { data(comment(id("type").lowercase(), item()["id"].asString, body["text"]?.asString)) }
    post("feed/{type}/{id}/report") {
        val item = item()
        store.add("reports", JsonObject().apply { addProperty("type", item.text("type")); add("itemId", item["id"]); add("userId", user["id"]) })
        null
    }
    // Only the item's author may delete it.
    delete("feed/{type}/{id}") {
        val item = item()
        if (item["user"]?.takeIf { it.isJsonObject }?.asJsonObject?.text("id") != user.text("id")) backend.error(403, "forbidden")
        store.remove("feed", item["id"].asString); null
    }

    // Comments on an item of a type (its name in upper or lower case), newest first; a new one is the user's.
    get("comments") { commentsOn(query("type").orEmpty().lowercase(), query("id").orEmpty()) }
    // A match's comment goes to the match's channel too (the match screen lists it from there).
    post("comments") {
        comment(query("type").orEmpty().lowercase(), query("id").orEmpty(), body["text"]?.asString)
            .also { if (it.text("type") == "match") backend.broadcast("match-comments:${query("id")}", "new_comment", it) }
    }

    // Articles: the signed-in user's own; a new one shows in the feed.
    fun Call.article(item: JsonObject) = item.apply {
        val title = body["title"]?.asString
        if (title.isNullOrBlank()) backend.error(422, "title_required")
        addProperty("title", title); addProperty("text", body["subtitle"]?.asString)
        addProperty("premium", body["premium"]?.asBoolean ?: false)
        add("images", JsonArray().also { a -> body["images"]?.asJsonArray?.forEach { url -> a.add(JsonObject().apply { add("url", url) }) } })
    }
    post("articles") {
        val time = now()
        store.add("feed", article(JsonObject().apply {
            addProperty("type", "article"); add("user", author(user)); addProperty("inserted_at", time); addProperty("created_at", time)
            addProperty("likes", 0); addProperty("liked", false); addProperty("comments_count", 0); addProperty("views", 0); add("tags", JsonArray())
        }))
    }
    fun Call.ownArticle(): JsonObject {
        val item = store.list("feed").firstOrNull { it["id"].asString == id() && it.text("type") == "article" } ?: backend.error(404, "not_found")
        if (item["user"]?.takeIf { it.isJsonObject }?.asJsonObject?.text("id") != user.text("id")) backend.error(403, "forbidden")
        return item
    }
    put("articles/{id}") { article(ownArticle()) }
    delete("articles/{id}") { store.remove("feed", ownArticle()["id"].asString); null }
    // The admin tools: open to users whose role is admin.
    post("admin/login") {
        val admin = user.text("role") == "admin"
        mapOf("admin" to admin, "message" to if (admin) "Signed in as admin" else "${user.text("fullName")} is not an admin")
    }

    // Stories: the collections, with the items the user has seen marked watched.
    fun Call.story(collection: JsonObject) = collection.deepCopy().apply {
        val seen = store.list("story_views").filter { it.text("userId") == userOrNull?.text("id") }.map { it.text("itemId") }.toSet()
        getAsJsonArray("items").forEach { it.asJsonObject.addProperty("watched", it.asJsonObject.text("id") in seen) }
        addProperty("viewed", getAsJsonArray("items").all { it.asJsonObject["watched"].asBoolean })
    }
    get("stories") { page(store.list("stories").map { story(it) }) }
    get("stories/{id}") { story(store.find("stories", id()) ?: backend.error(404, "not_found")) }
    post("stories/{collectionId}/items/{itemId}/seen") {
        val collection = store.find("stories", id("collectionId")) ?: backend.error(404, "not_found")
        if (collection.getAsJsonArray("items").none { it.asJsonObject.text("id") == id("itemId") }) backend.error(404, "not_found")
        if (store.list("story_views").none { it.text("userId") == user.text("id") && it.text("itemId") == id("itemId") })
            store.add("story_views", JsonObject().apply { add("userId", user["id"]); addProperty("itemId", id("itemId").toLong()) })
        JsonObject()
    }
    get("stories/items/{id}/comments") { commentsOn("story", id()) }

    // Series of the club's channel, newest upload first, and each one's videos (feed items that name it).
    get("series") { page(store.list("series").sortedByDescending { it.text("uploadedAtDate") }) }
    get("series/{id}") { data(store.find("series", id()) ?: backend.error(404, "not_found")) }
    get("series/{id}/videos") {
        store.find("series", id()) ?: backend.error(404, "not_found")
        page(ordered(store.list("feed").filter { it.text("series_id") == id() }))
    }
}
