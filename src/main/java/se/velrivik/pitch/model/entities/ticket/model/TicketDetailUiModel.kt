/*
 * Holds one ticket for the ticket screens and converts it to the database model with toDbModel.
 * The toUiModel functions build it back from the database model or from the backend response. Its
 * save state lives in a private MutableLiveData that observers read through ticketState.
 * saveTicket posts LOADING, then ticketSaved or errorTicketLoading posts the outcome; deleteTicket
 * posts DELETE, then ticketDeleted posts UNSAVED. The companion's binding puts the full ticket
 * card into a list and hands its save, retry and delete clicks to callbacks. The date and barcode
 * helpers render the kick-off time and the scannable code on that card.
 */
package se.velrivik.pitch.model.entities.ticket.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Parcelable
import android.text.format.DateFormat
import android.util.SparseArray
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.callbacks.ItemClickListener
import app.config.BarcodeFormat
import app.data.TicketDetail
import app.items.ItemBinding
import app.state.DiscussState
import com.google.zxing.MultiFormatWriter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import java.util.Date

/**
 * A ticket of the user as the ticket screens show it. [ticketState] follows saving it on the phone
 * and removing it again; [currentError] is the failure of the last such step, with its retry.
 */
@Parcelize
data class TicketDetailUiModel(
    val scheduledMatchId: Long = 0,
    val type: TicketType = TicketType.MATCH,
    val title: String? = null,
    val description: String? = null,
    val kickOffDate: Date? = null,
    val displayUrl: String? = null,
    val homeTeamLogoUrl: String? = null,
    val awayTeamLogoUrl: String? = null,
    val stadium: String? = null,
    val tribune: String? = null,
    val entrance: String? = null,
    val section: String? = null,
    val row: String? = null,
    val seat: String? = null,
    val priceType: String? = null,
    val ticketName: String? = null,
    val cardNumber: String? = null,
    val ownerFullName: String? = null,
    val barcode: String? = null,
    val barcodeFormat: BarcodeFormat? = null
) : Parcelable {

    /**
     * UNSAVED and SAVED are the resting states; saveTicket and deleteTicket post LOADING and
     * DELETE, and errorTicketLoading posts ERROR.
     */
    enum class TicketSaveState { UNSAVED, LOADING, SAVED, DELETE, ERROR }

    /**
     * It is left out of the parcel and is a body property, so equals, hashCode and copy ignore it.
     * A copy or an unparcelled ticket starts UNSAVED again.
     */
    @IgnoredOnParcel
    @Transient // the screen's state, not the backend's JSON
    private val state = MutableLiveData(TicketSaveState.UNSAVED)

    /**
     * Exposes the state read-only, so only this class's methods can change it.
     */
    val ticketState: LiveData<TicketSaveState>
        get() = state

    /**
     * Only errorTicketLoading sets this, and no other step clears it, so it keeps the last failure
     * even after a later success.
     */
    @IgnoredOnParcel
    @Transient
    var currentError: DiscussState? = null
        private set

    val kickOfDateValid: Boolean
        get() = kickOffDate != null

    /** Marks the ticket as kept on the phone, or not. */
    fun storeStatus(saved: Boolean) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and when several values are posted before that, only the last one is delivered.
        state.postValue(if (saved) TicketSaveState.SAVED else TicketSaveState.UNSAVED)
    }

    fun saveTicket() = state.postValue(TicketSaveState.LOADING)

    fun ticketSaved() = state.postValue(TicketSaveState.SAVED)

    /**
     * Same effect as ticketSaved: both post SAVED.
     */
    fun savedTicket() = storeStatus(true)

    fun deleteTicket() = state.postValue(TicketSaveState.DELETE)

    /**
     * Removal ends in UNSAVED, the same state as a ticket that was never saved.
     */
    fun ticketDeleted() = state.postValue(TicketSaveState.UNSAVED)

    fun errorTicketLoading(error: Throwable, retry: () -> Unit) {
        // The error is stored before ERROR is posted, so an observer that sees ERROR can already
        // read the error and its retry.
        currentError = DiscussState(error, retry)
        state.postValue(TicketSaveState.ERROR)
    }

    companion object {
        /**
         * The ticket's full card (layout_ticket_full, the ticket as variable 250) in a list: its save
         * button goes to [onSave], its retry button to [onRetry] with the failed step
         * ([currentError]), its delete button to [onDelete].
         */
        fun binding(
            lifecycleOwner: LifecycleOwner,
            onSave: (TicketDetailUiModel) -> Unit,
            onRetry: (DiscussState?) -> Unit,
            onDelete: (TicketDetailUiModel) -> Unit
        ): ItemBinding<TicketDetailUiModel> = TicketCards(lifecycleOwner, SparseArray<Any>().apply {
            // Keys 170, 169 and 167 hold the save, retry and delete listeners; the card reads them
            // through getExtras.
            put(170, ItemClickListener<TicketDetailUiModel> { onSave(it) })
            put(169, ItemClickListener<DiscussState?> { onRetry(it) })
            put(167, ItemClickListener<TicketDetailUiModel> { onDelete(it) })
        })
    }

    /**
     * Supplies only the layout, the item variable and the extras. The position and item count
     * variables are 0, there is no diff callback, and the bind and click hooks do nothing.
     */
    private class TicketCards(private val owner: LifecycleOwner, private val extras: SparseArray<Any>) : ItemBinding<TicketDetailUiModel> {
        override fun getLayoutResId(): Int = se.velrivik.pitch.juarez.R.layout.layout_ticket_full
        override fun getItemVariableId(): Int = 250
        override fun getPositionVariableId(): Int = 0
        override fun getItemCountVariableId(): Int = 0
        override fun getLifecycleOwner(): LifecycleOwner = owner
        override fun getExtras(): SparseArray<*> = extras
        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null
        override fun canHandle(item: Any?): Boolean = item is TicketDetailUiModel
        override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) {}
        override fun setupClickListeners(itemView: View?, item: Any?) {}
    }

    /**
     * Passes the fields by position, so their order must match TicketDetail's constructor; both
     * toUiModel functions rely on the same order in reverse.
     */
    fun toDbModel() = TicketDetail(
        scheduledMatchId, type, title, description, kickOffDate, displayUrl, homeTeamLogoUrl, awayTeamLogoUrl,
        stadium, tribune, entrance, section, row, seat, priceType, ticketName, cardNumber, ownerFullName, barcode,
        barcodeFormat
    )

    /**
     * Falls back to ticketName when the title is null.
     */
    fun getDisplayTitle(context: Context): String? = title ?: ticketName

    /**
     * These three format the kick-off as a medium date, a long date or a time, using the phone's
     * locale and clock settings; each returns null when there is no kick-off.
     */
    fun getParsedDate(context: Context): String? = kickOffDate?.let { DateFormat.getMediumDateFormat(context).format(it) }

    fun getParsedMatchDate(context: Context): String? = kickOffDate?.let { DateFormat.getLongDateFormat(context).format(it) }

    fun getParsedMatchTime(context: Context): String? = kickOffDate?.let { DateFormat.getTimeFormat(context).format(it) }

    /** Draws the ticket's barcode in black on [background]; null when the ticket has none. */
    fun generateBarCode(context: Context, @ColorInt background: Int): Bitmap? {
        val code = barcode ?: return null
        // Only PDF_417 maps to its zxing format; any other format, or none, is drawn as CODE_128.
        val format = when (barcodeFormat) {
            BarcodeFormat.PDF_417 -> com.google.zxing.BarcodeFormat.PDF_417
            else -> com.google.zxing.BarcodeFormat.CODE_128
        }
        // The requested width is the screen width, at least 1 pixel, and the height is a third of
        // it; for example, 1080 wide asks for 1080 by 360.
        val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        val matrix = MultiFormatWriter().encode(code, format, width, width / 3)
        // Sized from the returned matrix rather than the requested size, because the writer's
        // dimensions are the ones to draw.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // Sets pixels one at a time: set cells become black and every other cell gets the given
        // background colour.
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else background)
            }
        }
        return bitmap
    }
}

/**
 * A missing type becomes MATCH, which is the model's default.
 */
fun TicketDetailResponse.toUiModel() = TicketDetailUiModel(
    scheduledMatchId, type ?: TicketType.MATCH, title, description, kickOffDate, displayUrl, homeTeamLogoUrl,
    awayTeamLogoUrl, stadium, tribune, entrance, section, row, seat, priceType, ticketName, cardNumber,
    ownerFullName, barcode, barcodeFormat
)

/**
 * Copies the stored ticket back field by field; its save state starts UNSAVED, like any new
 * instance.
 */
fun TicketDetail.toUiModel() = TicketDetailUiModel(
    scheduledMatchId, type, title, description, kickOffDate, displayUrl, homeTeamLogoUrl, awayTeamLogoUrl,
    stadium, tribune, entrance, section, row, seat, priceType, ticketName, cardNumber, ownerFullName, barcode,
    barcodeFormat
)
