package app.scorepredictor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.feed.MatchRepository
import app.feed2.scorePredictorRepository
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The user's score prediction for a match while it is being picked: the home team's score is
 * picked in the [Step.FIRST] step, the away team's in [Step.SECOND]; [scoreState] is the score of
 * the current step (the picker's value); [confirmEnabled] holds once both scores are picked.
 * [errorState] gets a failed confirmation, [closeState] the end of the prediction.
 */
class ScorePredictViewModel(app: Application) : BaseViewModel(app) {

    enum class Step { FIRST, SECOND }

    @JvmField val homeScore = MutableLiveData<String>()
    @JvmField val awayScore = MutableLiveData<String>()
    @JvmField val step = MutableLiveData(Step.FIRST)

    val scoreState: LiveData<Int> = MediatorLiveData<Int>().apply {
        val update = { value = currentScore() }
        addSource(step) { update() }
        addSource(homeScore) { update() }
        addSource(awayScore) { update() }
    }

    @JvmField val confirmEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = homeScore.value != null && awayScore.value != null }
        addSource(homeScore) { update() }
        addSource(awayScore) { update() }
    }

    /** The score predictor's calls (confirmScore). */
    val repository: MatchRepository get() = scorePredictorRepository

    val errorState = MutableLiveData<Throwable>()
    val closeState = MutableLiveData<Boolean>()

    /** The score picked in the current step (0 while none is). */
    fun currentScore(): Int =
        (if (step.value == Step.SECOND) awayScore.value else homeScore.value)?.toIntOrNull() ?: 0

    /** Picks [score] for the team of the current step. */
    fun pickScore(score: Int) {
        if (step.value == Step.SECOND) awayScore.value = score.toString() else homeScore.value = score.toString()
    }

    fun setStep(newStep: Step) {
        step.value = newStep
    }
}
