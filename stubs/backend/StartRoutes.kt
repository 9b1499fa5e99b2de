// Stand-in for the club's backend: sessions, the user and the user's onboarding state (the start).
package backend

import com.google.gson.JsonObject

/**
 * A new install gets a guest session (a new user in ONBOARDING, with the onboarding chat as its chat actor); the
 * access token a session carries names its user, and a token this backend did not issue is answered 401.
 */
fun Backend.startRoutes() {
    post("user/session") {
        val guest = store.add("users", JsonObject().apply {
            addProperty("status", "ONBOARDING")
            addProperty("role", "user")
            add("onboardingDetails", JsonObject().apply {
                store.findBy("chats", "kind", "onboarding")?.let { add("chatActorId", it["id"]) }
            })
        })
        mapOf("data" to guest, "tokens" to backend.openSession(guest["id"].asString))
    }
    post("user/session/refresh") {
        val tokens = backend.refresh(body["refreshToken"]?.asString) ?: backend.error(401, "invalid_refresh_token")
        mapOf("authToken" to tokens["access"].asString, "refreshToken" to tokens["refresh"].asString)
    }
    delete("user/session") { user; backend.endSession(token); null }
    get("user/state") { mapOf("user" to user) }
    get("user") { user }
    get("user/me") { user }
    /** The onboarding ends: completed (`type`: default, web_user, with_premium) or skipped; the user is confirmed. */
    post("user/onboarding/complete") {
        user.addProperty("status", "CONFIRMED"); user.addProperty("onboardingType", query("type") ?: "default"); null
    }
    post("user/onboarding/skip") { user.addProperty("status", "CONFIRMED"); user.addProperty("onboardingType", "skipped"); null }
    /** The onboarding starts again: the user's chat answers go and the user is back in onboarding. */
    delete("user/onboarding") {
        val userId = user["id"].asString
        store.list("chat_progress").removeIf { it["userId"].asString == userId }
        user.addProperty("status", "ONBOARDING")
        if (query("keep_session") == "false") backend.endSession(token)
        null
    }
    get("users/{id}") { data(store.find("users", id()) ?: backend.error(404, "not_found")) }
}
