// Stand-in for the club's backend: the chats list (the chats a fan sees; their steps run in ChatRoutes.kt).
package backend

import com.google.gson.JsonObject

/** GET chats: every chat of the store's "chats" list but the onboarding one, as the app's Chat (chatActor, visibleMessage, unreadCount, date). */
fun Backend.chatsRoutes() {
    get("chats") {
        user
        store.list("chats").filter { it["kind"]?.asString != "onboarding" }.map { chat ->
            JsonObject().apply {
                add("chatActor", chat["chatActor"]); add("visibleMessage", chat["visibleMessage"])
                add("unreadCount", chat["unreadCount"]); add("date", chat["date"])
                addProperty("blurFreeUser", chat["blurFreeUser"]?.asBoolean ?: false)
            }
        }
    }
}
