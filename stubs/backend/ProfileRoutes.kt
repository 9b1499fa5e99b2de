// Stand-in for the club's backend: the profile area's routes (the user's profile and settings, loyalty score,
// season ticket, tickets, cashless cards, match-card vouchers, collect-ID, and the leaderboard places the profile shows).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** The profile area's routes: each answers from the store, for the signed-in user. */
fun Backend.profileRoutes() {
    // The profile form (ProfileUpdateRequest) and the user update (UserRequest): the fields given are kept.
    fun Call.updateUser(): JsonObject {
        val target = store.find("users", id()) ?: backend.error(404, "not_found")
        if (target["id"].asString != user["id"].asString) backend.error(403, "forbidden")
        if (body["firstName"]?.isJsonNull == false && body["firstName"].asString.isBlank()) backend.error(422, "invalid_first_name")
        body.entrySet().filter { !it.value.isJsonNull }.forEach { (name, value) -> target.add(name, value) }
        val full = listOfNotNull(target["firstName"], target["lastName"]).filter { !it.isJsonNull }.joinToString(" ") { it.asString }
        target.addProperty("fullName", full)
        return target
    }
    patch("users/{id}/profile") { updateUser() }
    // The profile form's birthday match: the squad's player born on the same day of the year (yyyy-MM-dd asked).
    get("players/birthday") {
        val day = query("date")?.drop(4) ?: backend.error(422, "invalid_date")
        mapOf("value" to store.list("players").firstOrNull { it["birthday"]?.takeUnless { b -> b.isJsonNull }?.asString?.substring(4, 10) == day })
    }
    patch("users/{id}") { updateUser() }

    post("user/mute_notifications") {
        val me = user
        me.addProperty("notificationsMuted", body["mute"]?.asBoolean ?: false)
        data(me)
    }

    get("loyalty/score") {
        val me = user["id"].asString
        val score = store.findBy("loyaltyScores", "userId", me)
        val visits = store.list("matchVisits").filter { it["userId"].asString == me }
        JsonObject().apply {
            addProperty("loyalty_points", store.list("loyaltyPoints").filter { it["userId"].asString == me }.sumOf { it["points"].asInt })
            add("loyalty_tier", score?.get("tier"))
            add("streak", score?.get("streak"))
            addProperty("matches_in_the_last_12_months", visits.size)
        }
    }

    get("users/me/season_ticket_holder_status") {
        val me = user["id"].asString
        mapOf("isSeasonTicketHolder" to store.list("tickets").any { it["userId"].asString == me && it["type"].asString == "season" })
    }

    // Tickets, snake_case as the backend writes them; the user's only.
    get("tickets") {
        val me = user["id"].asString
        page(store.list("tickets").filter { it["userId"].asString == me }.sortedBy { it["kick_off"].asString })
    }

    // Cashless cards: the user's cards, a card's balance (the sum of its transactions), transactions newest first.
    fun Call.myCard(): JsonObject =
        store.find("cashlessCards", id())?.takeIf { it["userId"].asString == user["id"].asString } ?: backend.error(404, "not_found")
    fun amount(cents: Long) = "%d.%02d kr".format(cents / 100, Math.abs(cents % 100))
    get("cashless/cards") {
        val me = user["id"].asString
        store.list("cashlessCards").filter { it["userId"].asString == me }
    }
    post("cashless/cards") {
        val number = body["number"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val name = body["name"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (number.isBlank() || name.isBlank()) backend.error(422, "invalid_card")
        if (store.findBy("cashlessCards", "number", number) != null) backend.error(422, "card_already_connected")
        store.add("cashlessCards", JsonObject().apply {
            addProperty("userId", user["id"].asString); addProperty("name", name); addProperty("number", number)
        })
    }
    patch("cashless/cards/{id}") {
        val card = myCard()
        body["name"]?.takeUnless { it.isJsonNull }?.let { card.add("name", it) }
        card
    }
    get("cashless/cards/{id}/balance") {
        val card = myCard()
        val cents = store.list("cashlessTransactions").filter { it["cardId"].asString == card["id"].asString }.sumOf { it["cents"].asLong }
        mapOf("displayAmount" to amount(cents))
    }
    get("cashless/transactions") {
        val cards = store.list("cashlessCards").filter { it["userId"].asString == user["id"].asString }.map { it["id"].asString }
        page(store.list("cashlessTransactions").filter { it["cardId"].asString in cards }.sortedByDescending { it["createdAt"].asString }
            .map { t -> t.deepCopy().apply { addProperty("displayAmount", amount(t["cents"].asLong)) } })
    }

    // The match card's vouchers of the user.
    get("match_card/events") {
        page(store.list("vouchers").filter { it["userId"].asString == user["id"].asString })
    }

    // Collect-ID: the products on offer, the user's verified products (newest first), a product's history, and verifying a scanned tag.
    fun product(id: JsonElement?) = store.find("collectIdProducts", id?.asString)
    fun userProduct(item: JsonObject) = JsonObject().apply {
        add("id", item["id"]); add("product", product(item["productId"])); add("verified_at", item["verified_at"])
    }
    get("collect_id/products") { page(store.list("collectIdProducts")) }
    get("collect_id/user_products") {
        page(store.list("collectIdUserProducts").filter { it["userId"].asString == user["id"].asString }
            .sortedByDescending { it["verified_at"].asString }.map(::userProduct))
    }
    get("collect_id/user_products/{id}/history") {
        val item = store.find("collectIdUserProducts", id())?.takeIf { it["userId"].asString == user["id"].asString }
            ?: backend.error(404, "not_found")
        page(store.list("collectIdHistory").filter { it["productId"].asString == item["productId"].asString })
    }
    post("collect_id/verify") {
        val tag = store.findBy("collectIdTags", "tag", query("tag"))
            ?: throw Backend.Status(422, mapOf("errors" to mapOf("message" to "This tag is not a genuine product of the club.")))
        val owned = store.list("collectIdUserProducts").firstOrNull { it["tagId"]?.asString == tag["id"].asString }
        if (owned != null && owned["userId"].asString != user["id"].asString)
            throw Backend.Status(422, mapOf("errors" to mapOf("message" to "This product belongs to another fan.")))
        userProduct(owned ?: store.add("collectIdUserProducts", JsonObject().apply {
            addProperty("userId", user["id"].asString); add("productId", tag["productId"]); add("tagId", tag["id"])
            addProperty("verified_at", java.time.Instant.now().toString())
        }))
    }
}
