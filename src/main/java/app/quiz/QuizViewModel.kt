/*
 * Keeps one quiz's screen state in LiveData, records answers locally and submits them.
 * answerQuestion edits the loaded Quiz in place; submitQuiz turns its answers into a JSON body,
 * sends it through the repository API and on success merges the server score into the quiz and the
 * repository's quiz store. A failure becomes a DiscussState carrying RetryAction, which calls
 * submitQuiz again.
 */
package app.quiz

import android.app.Application
import androidx.activity.u_2
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.content.ContentType
import app.events.ContentEvent
import app.feed.QuizTypeSetter
import app.livedata.ItemModel
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizAnswerBody
import se.velrivik.pitch.utils.BaseViewModel

class QuizViewModel(app: Application) : BaseViewModel(app) {
    val answerStatus = MutableLiveData<String>()
    @JvmField val submitInProgress = ItemModel<Boolean>()
    @JvmField val quizEnded = ItemModel<Boolean>()
    @JvmField val quiz = MutableLiveData<Quiz>()
    /**
     * Starts as loading, so observers show a progress state before anything else is posted.
     */
    val quizState = MutableLiveData<ContentState>(EmptyState.loading)
    @JvmField val adBanner = MutableLiveData<AdBanner>()

    fun answerQuestion(questionIndex: Int, answerIndex: Int) {
        // The quiz is changed in place and not reposted, so the empty answerStatus post is what
        // notifies observers; with no quiz loaded, only that post happens.
        quiz.value?.answerOnQuestion(questionIndex, answerIndex)
        answerStatus.postValue("")
    }

    fun submitQuiz() {
        // Loading is posted even with no quiz loaded; then nothing is sent and the state stays
        // loading.
        quizState.postValue(EmptyState.loading)
        val currentQuiz = quiz.value
        if (currentQuiz != null) {
            val repository = repository
            val id = currentQuiz.id
            val quizAnswer = QuizAnswerBody.bodyFromQuiz(currentQuiz)

            // Build the JSON request body from the answers.
            val quizAnswerJson = JSONObject()
            val completionTime = quizAnswer.completionTime
            // JSONObject.NULL keeps the key as a JSON null, because put with a Kotlin null would
            // remove it; a null completion time yields "completion_time":null.
            quizAnswerJson.put("completion_time", completionTime ?: JSONObject.NULL)
            val answersJson = JSONObject()
            for ((key, value) in quizAnswer.answers) {
                answersJson.put(key, value ?: JSONObject.NULL)
            }
            quizAnswerJson.put("answers", answersJson)
            val body = quizAnswerJson.toString().toRequestBody("application/json".toMediaType())

            addDisposable(
                "answerQuiz",
                repository.api.answerQuiz(id, body).map(QuizTypeSetter).subscribeBy(
                    onError = {
                        FirebaseCrashlytics.getInstance().log("End quiz error: " + it.message)
                        quizState.postValue(DiscussState(it, RetryAction(this)))
                    },
                    onSuccess = { serverQuiz ->
                        val value = quiz.value
                        if (value != null) {
                            // Only the score is taken from the response, so locally recorded
                            // answers are kept; the merged quiz is both reposted and saved to the
                            // repository.
                            value.score = serverQuiz.score
                            quiz.postValue(value)
                            this.repository.quizzes.update(value)
                        } else {
                            // When the quiz was cleared meanwhile, the server's quiz is posted and
                            // saved as it is.
                            quiz.postValue(serverQuiz)
                            this.repository.quizzes.update(serverQuiz)
                        }
                        val event: AnalyticsEvent = ContentEvent(ContentType.QUIZ, currentQuiz.objectId)
                        event.track(u_2.context)
                    }
                )
            )
        }
    }
}
