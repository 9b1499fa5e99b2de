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

    // ---- sign-in ----------------------------------------------------------------------------------------------

    /** New tokens of [userId], as the app's AuthToken reads them. */
    fun Call.signIn(userId: String) = backend.openSession(userId).let { mapOf("authToken" to it["access"].asString, "refreshToken" to it["refresh"].asString) }
    fun Call.account(email: String?) = store.list("accounts").firstOrNull { it["email"].asString.equals(email, ignoreCase = true) }

    post("auth/email") {
        val account = account(body["email"]?.asString)?.takeIf { it["password"].asString == body["password"]?.asString }
            ?: backend.error(422, "invalid_credentials")
        signIn(account["userId"].asString)
    }
    post("auth/email/resend") { backend.sendCode(account(query("email"))?.get("email")?.asString ?: backend.error(404, "not_found")); null }
    post("user/email/verification/resend") { backend.sendCode(user["email"]?.takeUnless { it.isJsonNull }?.asString ?: backend.error(422, "no_email")); null }
    post("auth/email/confirm") {
        val email = query("email") ?: backend.error(422, "invalid_email")
        if (!backend.takeCode(email, query("code"))) backend.error(422, "invalid_code")
        store.findBy("users", "email", email)?.addProperty("isEmailConfirmed", true)
        null
    }
    post("auth/email/password") {
        val account = account(body["email"]?.asString) ?: backend.error(404, "not_found")
        if (body["password"]?.asString.isNullOrEmpty() || body["password"] != body["passwordConfirmation"]) backend.error(422, "invalid_password")
        if (!backend.takeCode(account["email"].asString, body["code"]?.asString)) backend.error(422, "invalid_code")
        account.add("password", body["password"])
        null
    }
    /** A code of four digits, as the sign-in sheet's code input takes. */
    post("auth/phone/otp") { backend.sendCode(body["phoneNumber"]?.asString ?: backend.error(422, "invalid_phone_number"), 4); null }
    /** The code sent to the phone signs in its user (a new confirmed user where no user has the number). */
    post("auth/phone/confirm") {
        val phone = body["phoneNumber"]?.asString ?: backend.error(422, "invalid_phone_number")
        if (!backend.takeCode(phone, body["code"]?.asString)) backend.error(422, "invalid_code")
        val found = store.findBy("users", "phoneNumber", phone) ?: store.add("users", JsonObject().apply {
            addProperty("status", "CONFIRMED"); addProperty("role", "user"); addProperty("phoneNumber", phone)
        })
        signIn(found["id"].asString)
    }
    /** A token of the user [id], for a session of that user. */
    get("users/{id}/token") { if (user["id"].asString != id()) backend.error(403, "forbidden"); signIn(id()) }
    get("users/{id}/onboarding") { 
        val found = store.find("users", id()) ?: backend.error(404, "not_found")
        mapOf("abIdentifier" to (found["onboardingType"]?.asString ?: "default"))
    }
    get("oauth/providers/{id}") { store.find("oauth_providers", id()) ?: backend.error(404, "not_found") }

    // ---- PIN sign-in ------------------------------------------------------------------------------------------

    /** The public key (X.509, Base64) of the user's new PIN; it takes the place of the user's former one. */
    post("user/auth/pin/key") {
        val userId = user["id"].asString
        val publicKey = body["publicKey"]?.asString ?: backend.error(422, "invalid_public_key")
        store.list("pin_keys").removeIf { it["userId"].asString == userId }
        store.add("pin_keys", JsonObject().apply { addProperty("userId", userId); addProperty("publicKey", publicKey) })
        null
    }
    /** A new random challenge; its id is the token the signed answer names. */
    post("user/auth/challenge") {
        val challenge = java.util.Base64.getEncoder().encodeToString(ByteArray(32).also { java.security.SecureRandom().nextBytes(it) })
        val made = store.add("pin_challenges", JsonObject().apply { addProperty("challenge", challenge) })
        mapOf("challenge" to challenge, "token" to made["id"].asString)
    }
    /** The token's challenge (used once) signed (SHA256withECDSA) with a registered PIN key signs that key's user in. */
    post("user/auth/pin") {
        val challenge = store.find("pin_challenges", body["token"]?.asString)?.get("challenge")?.asString ?: backend.error(401, "invalid_token")
        store.remove("pin_challenges", body["token"]?.asString)
        val signature = runCatching { java.util.Base64.getDecoder().decode(body["signature"]?.asString) }.getOrNull() ?: backend.error(422, "invalid_signature")
        val key = store.list("pin_keys").firstOrNull { key ->
            val publicKey = java.security.KeyFactory.getInstance("EC").generatePublic(java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key["publicKey"].asString)))
            java.security.Signature.getInstance("SHA256withECDSA").run {
                initVerify(publicKey); update(challenge.toByteArray()); runCatching { verify(signature) }.getOrDefault(false)
            }
        } ?: backend.error(401, "invalid_signature")
        val found = store.find("users", key["userId"].asString) ?: backend.error(404, "not_found")
        mapOf("data" to found, "tokens" to backend.openSession(found["id"].asString))
    }
}
