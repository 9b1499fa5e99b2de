package se.velrivik.pitch.model.entities.team

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.response.Comment
import java.util.Date

/**
 * A match of the club's team: the two sides, kick-off, score and stage.
 * [home] says whether the club plays at home. Its latest comments and comment count are LiveData,
 * so the cards showing the match follow new comments; they start from the values the backend sent.
 */
data class Match(
    val id: Long = 0,
    val externalId: Long = 0,
    val tournamentId: Long? = null,
    val tournamentName: String? = null,
    val competition: String? = null,
    val webUrl: String? = null,
    val home: Boolean = false,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val homeTeamLogoUrl: String? = null,
    val awayTeamLogoUrl: String? = null,
    val stadiumBackgroundUrl: String? = null,
    val kickoffAt: Date? = null,
    val score: Score = Score(),
    @SerializedName("status") val matchStatus: MatchStatus = MatchStatus.FIXTURE,
    val statusDetail: MatchStatus.Detail = MatchStatus.Detail.NONE,
    @SerializedName("cancelled") val isCancelled: Boolean = false,
    val unreadCount: Int? = null,
    val unansweredQuestions: Int = 0,
    @SerializedName("latest_comments") val mLatestComments: List<Comment>? = null,
    @SerializedName("comments_count") val mCommentsCount: Long? = null,
    /** The club's team that plays the match (ClubTeam.id). */
    @SerializedName("team_id") val teamId: Long? = null
) {
    /** The stage of the match; the same as [matchStatus]. */
    val status: MatchStatus get() = matchStatus

    val homeTeamName: String? get() = homeTeam?.name
    val awayTeamName: String? get() = awayTeam?.name
    val homeTeamBadgeUrl: String? get() = homeTeam?.badgeUrl
    val awayTeamBadgeUrl: String? get() = awayTeam?.badgeUrl

    val isLive: Boolean get() = matchStatus == MatchStatus.LIVE
    val isBefore: Boolean get() = matchStatus == MatchStatus.BEFORE || matchStatus == MatchStatus.FIXTURE
    val isAfter: Boolean get() = matchStatus == MatchStatus.AFTER || matchStatus == MatchStatus.PLAYED

    @delegate:Transient
    val latestComments: MutableLiveData<List<Comment>> by lazy { MutableLiveData(mLatestComments ?: emptyList()) }

    @delegate:Transient
    val commentsCount: MutableLiveData<Long> by lazy { MutableLiveData(mCommentsCount ?: 0L) }

    /** Minutes played of a live match ("37'"); empty otherwise. */
    @delegate:Transient
    val matchTime: LiveData<String> by lazy {
        object : LiveData<String>(currentMatchTime()) {
            private val handler = Handler(Looper.getMainLooper())
            private val tick = object : Runnable {
                override fun run() {
                    value = currentMatchTime()
                    if (isLive) handler.postDelayed(this, DateUtils.MINUTE_IN_MILLIS)
                }
            }

            override fun onActive() {
                handler.removeCallbacks(tick)
                tick.run()
            }

            override fun onInactive() {
                handler.removeCallbacks(tick)
            }
        }
    }

    private fun currentMatchTime(): String {
        val kickoff = kickoffAt
        return if (isLive && kickoff != null) "${(System.currentTimeMillis() - kickoff.time) / DateUtils.MINUTE_IN_MILLIS + 1}'"
        else ""
    }

    /** Time left to kick-off of a coming match, as the phone words it; empty otherwise. */
    fun getTimerLabel(context: Context): LiveData<String> {
        val kickoff = kickoffAt
        return MutableLiveData(
            if (isBefore && kickoff != null) DateUtils.getRelativeTimeSpanString(
                kickoff.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
            ).toString() else ""
        )
    }

    /** Date and time of kick-off in the phone's format. */
    fun getParsedMatchDate(context: Context): String? = kickoffAt?.let {
        DateFormat.getMediumDateFormat(context).format(it) + " " + DateFormat.getTimeFormat(context).format(it)
    }

    /** The score as "2 - 1" once the match has begun; the kick-off time before. */
    fun getDisplayScore(context: Context): String? =
        if (isBefore) kickoffAt?.let { DateFormat.getTimeFormat(context).format(it) }
        else "${score.homeTeamScore} - ${score.awayTeamScore}"
}
