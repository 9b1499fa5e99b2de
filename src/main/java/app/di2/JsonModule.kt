package app.di2

import app.api.ApiClient
import app.feed.DailyScheduleSource
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 provides the Gson instance; 1 the daily schedule, from the API client provider in dependency. */
class JsonModule(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> GsonBuilder().registerTypeAdapter(Question::class.java, questionDeserializer)
            .registerTypeAdapter(Reaction::class.java, reactionDeserializer).create()
        else -> DailyScheduleSource((dependency as Provider<*>).get() as ApiClient)
    }
}

/** A chat step's answer option (a [Reaction] the server sends) is an [Answer]. */
private val reactionDeserializer = JsonDeserializer<Reaction> { json, _, context -> context.deserialize<Answer>(json, Answer::class.java) }

/**
 * A question of the backend as its kind, read from "type" (the [QuestionType] names). Gson fills the fields over
 * an instance built by the constructor (and answers built on that instance), so initialiser-set fields
 * (state, hintText, the answers' parent) are there.
 */
private val questionDeserializer = JsonDeserializer<Question> { json, _, _ ->
    val o = json.asJsonObject
    val answered = o["answered"]?.asBoolean ?: false
    val start: Question = when (o["type"]?.asString) {
        "poll" -> Poll(QuestionType.POLL, "", 0, answered, null, null, false, 0, emptyList())
        "quiz" -> Quiz(QuestionType.QUIZ, "", 0, answered, null, null, false, 0)
        "man_of_the_match" -> ManOfTheMatch(QuestionType.MAN_OF_THE_MATCH, "", 0, answered, null, null, false, 0,
            revealed = o["revealed"]?.asBoolean ?: false)
        else -> throw JsonParseException("Unknown question type: ${o["type"]}")
    }
    val builder = GsonBuilder().registerTypeAdapter(start.javaClass, InstanceCreator<Question> { start })
    if (start is Poll) builder.registerTypeAdapter(Poll.PollAnswer::class.java, InstanceCreator { start.PollAnswer(0, 0, 0, "") })
    if (start is ManOfTheMatch) builder.registerTypeAdapter(ManOfTheMatch.ManOfTheMatchAnswer::class.java,
        InstanceCreator { start.ManOfTheMatchAnswer(0, 0, 0, "") })
    builder.create().fromJson(json, start.javaClass)
}
