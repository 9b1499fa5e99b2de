package app.feed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.social.Quiz

/**
 * The quiz the user has picked to play, shared by the screens that show it. Quiz.DUMMY_QUIZ
 * stands for "none".
 */
class QuizStore {

    val selectedQuiz = Selection()

    /** Every quiz picked from now on (and the one picked already); clearing the pick is no change. */
    fun changes(): Observable<Quiz> = selectedQuiz.subject.filter { it != Quiz.DUMMY_QUIZ }

    /** The pick as it stands, Quiz.DUMMY_QUIZ included. */
    fun observeQuiz(): Observable<Quiz> = selectedQuiz.subject.hide()

    class Selection {
        internal val subject: BehaviorSubject<Quiz> = BehaviorSubject.createDefault(Quiz.DUMMY_QUIZ)

        /** Picks [quiz]; Quiz.DUMMY_QUIZ clears the pick. */
        fun publish(quiz: Quiz) = subject.onNext(quiz)
    }
}
