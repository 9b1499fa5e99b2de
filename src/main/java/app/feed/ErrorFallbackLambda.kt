/*
 * Builds a replacement Single from the loaded ticket details, mapped through TicketUiModelMapper
 * and then TicketStoreStatusMarker under kind 6.
 */
package app.feed

import app.core.TaggedMapper
import app.core.TaggedTransform
import io.reactivex.internal.operators.single.SingleMap

// On error, falls back to the stored ticket details.
class ErrorFallbackLambda(
    val viewModel: MatchDataRepository
) : Function1<Throwable, Any?> {
    /**
     * The throwable is ignored, so every failure gets the same fallback.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") t: Throwable): Any? =
        SingleMap(
            SingleMap(viewModel.ticketDetails.load(), TaggedMapper(6, TicketUiModelMapper)),
            TaggedTransform(6, TicketStoreStatusMarker)
        )
}
