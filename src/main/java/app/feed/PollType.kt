/*
 * Type token for deserializing a revealed-poll event with Gson.
 */
package app.feed

import com.google.gson.reflect.TypeToken

class PollType : TypeToken<QuizRepository.PollEvent.PollRevealed>()
