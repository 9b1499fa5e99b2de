package se.velrivik.pitch.ui.fragment.shop

/** The handler header rows start with: every header is shown ([AlwaysTruePredicate2]). */
internal typealias HeaderItemHandler = AlwaysTruePredicate2
