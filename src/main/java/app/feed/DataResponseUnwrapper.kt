/*
 * Unwraps a match response by returning its data list of MatchDataMatch as is.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse

internal object DataResponseUnwrapper : (DataResponse<MatchDataMatch>) -> List<MatchDataMatch> {
  override fun invoke(it: DataResponse<MatchDataMatch>) = it.data
}
