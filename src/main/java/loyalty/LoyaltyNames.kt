package loyalty

/** Posts a loaded loyalty score to its view model ([app.feed2.LoyaltyScorePoster]), under the profile's name for it. */
typealias LoyaltyScoreLoadedHandler = app.feed2.LoyaltyScorePoster
