package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.TicketDetail
import io.reactivex.Completable
import io.reactivex.Single

/** A Room DAO of ForzaDatabase (ForzaDatabase.getVenueDao()): the tickets kept on the phone (the tickets table). */
@Dao
interface TeamRepository {

    /** Keeps the ticket on the phone, in place of one kept before for the same match. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTicket(ticket: TicketDetail): Completable

    /** [saveTicket] under the name the ticket saver (app.feed.TicketDetailSaver) gives it. */
    fun insert(ticket: TicketDetail): Completable = saveTicket(ticket)

    /** Removes the ticket of the match from the phone. */
    @Query("DELETE FROM tickets WHERE scheduledMatchId = :scheduledMatchId")
    fun removeTicket(scheduledMatchId: Long): Completable

    /** The tickets kept on the phone. */
    @Query("SELECT * FROM tickets")
    fun load(): Single<List<TicketDetail>>

    /** How many tickets of the match are kept on the phone (0 or 1). */
    @Query("SELECT COUNT(*) FROM tickets WHERE scheduledMatchId = :scheduledMatchId")
    fun countTicket(scheduledMatchId: Long): Single<Int>
}
