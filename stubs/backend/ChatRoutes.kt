// Stand-in for the club's backend: its chat engine (the onboarding chat and every chat of the store's "chats" list).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A chat of the store's "chats" list is a list of `steps` (the app's ChatStep: `step`, `stepId`, `questions`,
 * `answerOptions`), asked in order. What the stand-in itself reads from a step (the app ignores it): `saves` (the
 * user field the answer's value goes into), `code` ("send": the value is a phone number, a code is sent to it;
 * "check": the value must be the code sent), and `next` on an answer option (the step id it leads to). Each user's
 * answers are kept in the store's "chat_progress" list; the history is the steps answered, each with its answer,
 * and the active step is the one the last answer leads to.
 */
fun Backend.chatRoutes() {
    fun chat(call: Call): JsonObject = call.store.find("chats", call.id("chatId")) ?: error(404, "not_found")

    fun progress(call: Call, chat: JsonObject): JsonObject {
        val userId = call.user["id"].asString
        return call.store.list("chat_progress").firstOrNull { it["userId"].asString == userId && it["chatId"].asString == chat["id"].asString }
            ?: call.store.add("chat_progress", JsonObject().apply {
                addProperty("userId", userId); add("chatId", chat["id"]); add("answers", JsonArray())
            })
    }

    fun steps(chat: JsonObject) = chat["steps"].asJsonArray.map { it.asJsonObject }
    fun stepById(chat: JsonObject, stepId: String?) = steps(chat).firstOrNull { it["stepId"].asString == stepId }

    /** The step after [step] answered with [answerId]: the option's `next`, else the one that follows it. */
    fun nextStep(chat: JsonObject, step: JsonObject, answerId: String?): JsonObject? {
        val option = step["answerOptions"]?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["id"]?.asString == answerId }
        option?.get("next")?.asString?.let { return stepById(chat, it) }
        val all = steps(chat)
        return all.getOrNull(all.indexOfFirst { it["stepId"] == step["stepId"] } + 1)
    }

    /** The step as the app reads it, with who speaks and how far along the chat it is. */
    fun shown(chat: JsonObject, step: JsonObject, active: Boolean): JsonObject = step.deepCopy().apply {
        add("contact", chat["contact"])
        addProperty("active", active)
        addProperty("currentStepNumber", steps(chat).indexOfFirst { it["stepId"] == step["stepId"] } + 1)
        addProperty("totalSteps", steps(chat).size)
    }

    /** The steps answered so far, each with its answer, and the step they lead to (null at the end). */
    fun walk(chat: JsonObject, answers: List<JsonObject>): Pair<List<JsonObject>, JsonObject?> {
        var step: JsonObject? = steps(chat).firstOrNull()
        val history = answers.map { answer ->
            val answered = stepById(chat, answer["stepId"].asString)!!
            step = nextStep(chat, answered, answer["answerId"]?.asString)
            shown(chat, answered, false).apply {
                add("selectedAnswer", JsonObject().apply {
                    add("id", answer["answerId"]); add("stepId", answer["stepId"]); addProperty("type", "TEXT")
                    add("text", answer["text"]); add("value", answer["value"])
                })
            }
        }
        return history to step
    }

    fun activeStep(chat: JsonObject, step: JsonObject?, token: String? = null) = mapOf("activeStep" to JsonObject().apply {
        addProperty("token", token)
        add("fullStepsList", JsonArray().also { list -> step?.let { list.add(shown(chat, it, true)) } })
    })

    fun answers(progress: JsonObject) = progress["answers"].asJsonArray.map { it.asJsonObject }

    get("chats/{chatId}/history") {
        val chat = chat(this)
        mapOf("steps" to walk(chat, answers(progress(this, chat))).first)
    }
    get("chats/{chatId}/active_step") {
        val chat = chat(this)
        activeStep(chat, walk(chat, answers(progress(this, chat))).second)
    }
    post("chats/{chatId}/steps/{stepId}/answer") {
        val chat = chat(this)
        val progress = progress(this, chat)
        val active = walk(chat, answers(progress)).second
        val value = body["value"]?.takeUnless { it.isJsonNull }?.asString
        val answerId = body["answerId"]?.takeUnless { it.isJsonNull }?.asString
        val option = active?.get("answerOptions")?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["id"]?.asString == answerId }
        // A picked file answers its option of the active step under the upload's step id (sma_user_attachment_image/file).
        val upload = id("stepId").startsWith("sma_user_attachment_") && option != null
        if (active == null || (active["stepId"].asString != id("stepId") && !upload)) backend.error(422, "step_not_active")
        when (active["code"]?.asString) {
            "send" -> backend.sendCode(value ?: backend.error(422, "invalid_phone_number"), 4) // the app's code field takes four digits
            "check" -> if (!backend.takeCode(user["phoneNumber"]?.asString ?: "", value)) backend.error(422, "invalid_code")
        }
        // An e-mail that has an account already is refused: the app offers to log in with it.
        if (active["saves"]?.asString == "email" && store.list("accounts").any { it["email"].asString.equals(value, ignoreCase = true) })
            backend.error(422, "email_already_registered")
        active["saves"]?.asString?.let { field ->
            if (field == "password") store.add("accounts", JsonObject().apply {
                add("userId", user["id"]); add("email", user["email"]); addProperty("password", value)
            }) else user.addProperty(field, value)
        }
        progress["answers"].asJsonArray.add(JsonObject().apply {
            add("stepId", active["stepId"]); addProperty("answerId", answerId); addProperty("value", value)
            // The history's row: the option's title, or the fan's words where the option takes them (a TEXT option's title names its button).
            addProperty("text", option?.takeIf { it["type"]?.asString != "TEXT" }?.get("title")?.asString ?: value)
        })
        activeStep(chat, nextStep(chat, active, answerId))
    }
    delete("chats/{chatId}/steps/last") {
        val chat = chat(this)
        val progress = progress(this, chat)
        val answers = progress["answers"].asJsonArray
        if (answers.size() == 0) backend.error(422, "nothing_to_take_back")
        answers.remove(answers.size() - 1)
        activeStep(chat, walk(chat, answers(progress)).second)
    }
    post("chats/files") {
        user
        val file = store.add("chat_files", JsonObject().apply {
            addProperty("attachmentId", query("attachment_id")); addProperty("contentType", query("content_type"))
        })
        mapOf("fileUrl" to "${backend.url()}api/chats/files/${file["id"].asString}")
    }
    put("chats/files/{id}") { store.find("chat_files", id())?.addProperty("size", request.bodySize) ?: backend.error(404, "not_found"); null }
}
