package se.velrivik.pitch.ui.fragment

/** The promo sheet's state observer ([PlayerPromoHandler]), under the name the story screen gives it. */
internal typealias PromoSheetStateObserver = PlayerPromoHandler
