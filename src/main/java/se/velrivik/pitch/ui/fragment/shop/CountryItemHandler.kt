package se.velrivik.pitch.ui.fragment.shop

/** The handler country rows start with: every country is shown ([AlwaysTruePredicate2]). */
internal typealias CountryItemHandler = AlwaysTruePredicate2
