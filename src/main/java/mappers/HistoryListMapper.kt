package mappers

import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.response.DataResponse

/** The entries of a collect-ID product's history page. */
val toHistoryList = Function<DataResponse<CollectIdProductHistory>, List<CollectIdProductHistory>> { it.data }
