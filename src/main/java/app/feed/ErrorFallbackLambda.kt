package app.feed

import app.core.TaggedMapper
import app.core.TaggedTransform

// On error, falls back to the stored ticket details.
class ErrorFallbackLambda(
    val viewModel: MatchDataRepository
) : Function1<Throwable, Any?> {
    /**
     * The error itself is ignored; every failure leads to the same stored-ticket load, tagged 6.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") t: Throwable): Any? =
        pw.p_2(
            pw.p_2(viewModel.ticketDetails.load(), TaggedMapper(6, TicketUiModelMapper)),
            TaggedTransform(6, TicketStoreStatusMarker)
        )
}
