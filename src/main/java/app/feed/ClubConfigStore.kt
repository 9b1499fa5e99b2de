package app.feed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

/** The club channel's latest join payload: which teams have the starting eleven and score predictor on. */
class ClubConfigStore {

    private val config = BehaviorSubject.create<ClubSocketConfig>()

    /** The latest payload, then each new one. */
    fun observe(): Observable<ClubSocketConfig> = config.hide()

    fun set(value: ClubSocketConfig) = config.onNext(value)
}
