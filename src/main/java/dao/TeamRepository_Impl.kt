/*
 * Writes go through a statement compiled inside a transaction, and reads go through a cursor; both
 * are closed when done, even on failure. Private helpers turn null fields into SQL NULL on the way
 * in and back into null on the way out. TeamRepository's insert delegates to saveTicket, so both
 * calls end in the same INSERT OR REPLACE. Every subscription runs its statement afresh.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.config.BarcodeFormat
import app.data.TicketDetail
import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.ticket.TicketType
import java.util.Date

/**
 * What Room's compiler makes of [TeamRepository]: its statements on ForzaDatabase's tickets table
 * ([TicketDetail]: the enums by name, the kick-off in epoch milliseconds). Each runs when its
 * Completable or Single is subscribed to.
 */
class TeamRepository_Impl(private val db: RoomDatabase) : TeamRepository {

    /**
     * The transaction opens only on subscription. A failing bind or insert makes the Completable
     * emit the error instead of throwing to the caller.
     */
    override fun saveTicket(ticket: TicketDetail): Completable = Completable.fromAction {
        db.runInTransaction(Runnable {
            // INSERT OR REPLACE carries out the interface's REPLACE rule: a row that clashes on a
            // unique key is deleted and this one is written. Placeholders match by position, so
            // the column list and the bind indexes 1 to 20 below must stay in the same order.
            db.compileStatement(
                "INSERT OR REPLACE INTO `tickets` (`scheduledMatchId`,`type`,`title`,`description`,`kickOffDate`," +
                    "`displayUrl`,`homeTeamLogoUrl`,`awayTeamLogoUrl`,`stadium`,`tribune`,`entrance`,`section`,`row`," +
                    "`seat`,`priceType`,`ticketName`,`cardNumber`,`ownerFullName`,`barcode`,`barcodeFormat`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            ).use { statement ->
                statement.bindLong(1, ticket.scheduledMatchId)
                // The type goes through bindString, so it must be non-null. toTicket reads the
                // stored name back with valueOf, so renaming an enum constant makes older rows
                // fail to load.
                statement.bindString(2, ticket.type.name)
                statement.bindText(3, ticket.title)
                statement.bindText(4, ticket.description)
                val kickOff = ticket.kickOffDate
                // A missing kick-off becomes SQL NULL. Otherwise Date.time stores the
                // milliseconds, and toTicket rebuilds a Date from the same long.
                if (kickOff == null) statement.bindNull(5) else statement.bindLong(5, kickOff.time)
                statement.bindText(6, ticket.displayUrl)
                statement.bindText(7, ticket.homeTeamLogoUrl)
                statement.bindText(8, ticket.awayTeamLogoUrl)
                statement.bindText(9, ticket.stadium)
                statement.bindText(10, ticket.tribune)
                statement.bindText(11, ticket.entrance)
                statement.bindText(12, ticket.section)
                statement.bindText(13, ticket.row)
                statement.bindText(14, ticket.seat)
                statement.bindText(15, ticket.priceType)
                statement.bindText(16, ticket.ticketName)
                statement.bindText(17, ticket.cardNumber)
                statement.bindText(18, ticket.ownerFullName)
                statement.bindText(19, ticket.barcode)
                // A null barcode format stays NULL. Otherwise the enum name is stored, and
                // toTicket maps it back with BarcodeFormat.valueOf.
                statement.bindText(20, ticket.barcodeFormat?.name)
                // The returned row id is not used.
                statement.executeInsert()
            }
        })
    }

    override fun removeTicket(scheduledMatchId: Long): Completable = Completable.fromAction {
        db.runInTransaction(Runnable {
            db.compileStatement("DELETE FROM tickets WHERE scheduledMatchId = ?").use { statement ->
                statement.bindLong(1, scheduledMatchId)
                // The count of deleted rows is ignored, so removing a match that has no ticket
                // still completes normally.
                statement.executeUpdateDelete()
            }
        })
    }

    override fun load(): Single<List<TicketDetail>> = Single.fromCallable {
        // Null bind arguments run the SQL as written. use closes the cursor after the rows are
        // copied out, also when mapping a row throws.
        db.query("SELECT * FROM tickets", null).use { cursor ->
            val tickets = ArrayList<TicketDetail>(cursor.count)
            // Rows come back in cursor order. An empty table yields an empty list, never null.
            while (cursor.moveToNext()) tickets.add(cursor.toTicket())
            tickets
        }
    }

    override fun countTicket(scheduledMatchId: Long): Single<Int> = Single.fromCallable {
        // The id goes in as a bind argument, not into the SQL text. COUNT(*) returns one row, so
        // the 0 fallback only covers a cursor with no row.
        db.query("SELECT COUNT(*) FROM tickets WHERE scheduledMatchId = ?", arrayOf<Any?>(scheduledMatchId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
        // bindString is only ever given non-null text. Null fields are stored as SQL NULL, which
        // text reads back as null.
        if (value == null) bindNull(index) else bindString(index, value)
    }

    private fun Cursor.text(column: String): String? {
        // getColumnIndexOrThrow fails with an IllegalArgumentException when the cursor lacks the
        // column. A renamed column therefore fails loudly instead of reading the wrong data.
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }

    private fun Cursor.toTicket(): TicketDetail {
        // The kick-off column index is looked up once because it is used twice: for the null check
        // and for the read.
        val kickOff = getColumnIndexOrThrow("kickOffDate")
        return TicketDetail(
            scheduledMatchId = getLong(getColumnIndexOrThrow("scheduledMatchId")),
            type = TicketType.valueOf(getString(getColumnIndexOrThrow("type"))),
            title = text("title"),
            description = text("description"),
            kickOffDate = if (isNull(kickOff)) null else Date(getLong(kickOff)),
            displayUrl = text("displayUrl"),
            homeTeamLogoUrl = text("homeTeamLogoUrl"),
            awayTeamLogoUrl = text("awayTeamLogoUrl"),
            stadium = text("stadium"),
            tribune = text("tribune"),
            entrance = text("entrance"),
            section = text("section"),
            row = text("row"),
            seat = text("seat"),
            priceType = text("priceType"),
            ticketName = text("ticketName"),
            cardNumber = text("cardNumber"),
            ownerFullName = text("ownerFullName"),
            barcode = text("barcode"),
            barcodeFormat = text("barcodeFormat")?.let(BarcodeFormat::valueOf)
        )
    }
}
