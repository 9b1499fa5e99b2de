/*
 * Type token for deserializing a published-poll event with Gson.
 */
package app.feed

import com.google.gson.reflect.TypeToken

class PollResponseType : TypeToken<QuizRepository.PollEvent.PollPublished>()
