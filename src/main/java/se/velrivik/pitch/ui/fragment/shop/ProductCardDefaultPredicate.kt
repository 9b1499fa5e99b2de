package se.velrivik.pitch.ui.fragment.shop

/** The handler product card bindings start with: every product is shown ([AlwaysTruePredicate]). */
internal typealias ProductCardDefaultPredicate = AlwaysTruePredicate
