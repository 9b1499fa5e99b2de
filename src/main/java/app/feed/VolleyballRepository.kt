package app.feed

import api.ForzaApiWithTeamSlug
import io.reactivex.rxjava3.core.Observable
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.VolleyballPlayer
import se.velrivik.pitch.ui.fragment.toRx3
import se.velrivik.pitch.utils.AppConfig

/** The club's volleyball squad from the backend: its players (by shirt number) and coaches, and its league's tables. */
class VolleyballRepository(val api: ForzaApiWithTeamSlug, val apiVariant: String = AppConfig.apiVariant()) {

    fun getPlayers(): Observable<List<VolleyballPlayer>> =
        api.getVolleyballPlayers(apiVariant).map { it.data.sortedWith(VolleyballNumberComparator()) }.toRx3().toObservable()

    fun getCoaches(): Observable<List<Coach>> =
        api.getVolleyballCoaches(apiVariant).map { it.data }.toRx3().toObservable()

    /** The volleyball league's tables. */
    fun getTables(): Observable<List<se.velrivik.pitch.model.entities.team.Table>> =
        api.getVolleyballTables(apiVariant).map { it.data }.toRx3().toObservable()
}
