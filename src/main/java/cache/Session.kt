package cache

import org.json.JSONObject

/** The user's tokens: [accessToken] authorizes the requests, [refreshToken] gets new tokens. */
data class Session(val accessToken: String, val refreshToken: String) {
    companion object {
        /** The session of the backend's token answer ({"authToken": ..., "refreshToken": ...}). */
        fun fromJson(json: String): Session {
            val obj = JSONObject(json)
            return Session(obj.getString("authToken"), obj.getString("refreshToken"))
        }
    }
}
