package app.feed

import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreMapper
import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreResponse
import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreUiModel

/** The loyalty score as the profile shows it ([LoyaltyScoreMapper]). */
val LoyaltyScoreMapping: (LoyaltyScoreResponse) -> LoyaltyScoreUiModel = { LoyaltyScoreMapper.map(it) }
