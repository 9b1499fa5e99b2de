/*
 * Pushes a loaded response's totalEntries into the factory's totalCount, for use as a success
 * callback.
 */
package app.comments.paging

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class TicketTotalEntriesHandler(
	private val factory: TicketDetailFactory
) : (DataResponse<TicketDetailUiModel>) -> Unit {
	override fun invoke(it: DataResponse<TicketDetailUiModel>) {
		factory.totalCount.onNext(it.totalEntries)
	}
}
