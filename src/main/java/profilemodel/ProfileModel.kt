package profilemodel

import app.places.AdBannerHandler
import app.places.AdBannersErrorHandler
import app.places.ListAppendHandler
import app.places.SelectedAdHandler
import app.places.VouchersHandler

/** The profile view model's result handlers (app.places) under the names the profile screen gives them. */
typealias BannerErrorHandler = AdBannersErrorHandler

typealias BannersLoadedHandler = AdBannerHandler

typealias CollectIdItemHandler = ListAppendHandler

typealias ForzaAdLoadedHandler = SelectedAdHandler

typealias VouchersLoadedHandler = VouchersHandler
