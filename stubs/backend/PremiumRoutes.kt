// Stand-in for the club's backend: the premium area's routes (the fan's subscription, gifts bought and received).
package backend

import com.google.gson.JsonObject

/**
 * Premium as the app asks it: the fan's active subscription (none until a gift is activated), the gifts the fan bought
 * (with who activated them), a received gift by its id (the sender's name, duration, used) and its activation, which
 * marks the gift used and gives the fan a subscription of its duration. Seed: seed/premium.json.
 */
fun Backend.premiumRoutes() {
    fun Call.fullName(userId: Any?): String? = store.find("users", userId)?.let { "${it["firstName"].asString} ${it["lastName"].asString}" }
    fun JsonObject.used() = this["recipientId"]?.isJsonNull == false

    get("user/subscription") {
        store.findBy("subscriptions", "userId", user["id"].asString) ?: JsonObject()
    }
    get("user/gifted-purchases") {
        val me = user["id"].asString
        store.list("gifts").filter { it["buyerId"].asString == me }.sortedByDescending { it["inserted_at"].asString }.map { gift ->
            JsonObject().apply {
                add("inserted_at", gift["inserted_at"]); add("duration", gift["duration"]); addProperty("is_used", gift.used())
                if (!gift.used()) addProperty("branch_link", "https://velrivik.example/gift/${gift["id"].asString}")
                else add("recipient", JsonObject().apply { addProperty("full_name", fullName(gift["recipientId"].asString)) })
            }
        }
    }
    get("gifts/{giftId}") {
        val gift = store.find("gifts", id("giftId")) ?: backend.error(404, "gift_not_found")
        mapOf("full_name" to fullName(gift["buyerId"].asString), "duration" to gift["duration"].asString, "is_used" to gift.used())
    }
    post("gifts/activate") {
        val gift = store.find("gifts", body["code"]?.asString) ?: backend.error(404, "gift_not_found")
        if (gift.used()) backend.error(422, "gift_already_used")
        val me = user["id"].asString
        gift.addProperty("recipientId", me)
        val months = if (gift["duration"].asString == "YEAR") 12L else 1L
        val expires = java.time.LocalDate.now().plusMonths(months).toString()
        store.list("subscriptions").removeIf { it["userId"].asString == me }
        store.add("subscriptions", JsonObject().apply {
            addProperty("userId", me); addProperty("productId", "gift_${gift["duration"].asString.lowercase()}")
            addProperty("expiresAt", expires); addProperty("membershipType", if (months == 12L) "SEASON" else "MONTHLY")
        })
        null
    }
}
