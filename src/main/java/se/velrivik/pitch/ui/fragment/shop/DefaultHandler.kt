package se.velrivik.pitch.ui.fragment.shop

/** The handler shop category rows start with: every category is shown ([AlwaysTruePredicate2]). */
internal typealias DefaultHandler = AlwaysTruePredicate2
