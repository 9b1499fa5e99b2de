package app.feed2

/** The man-of-the-match question (social.ManOfTheMatch), under the name the match feed's handlers give it. */
typealias ManOfMatch = se.velrivik.pitch.model.entities.social.ManOfTheMatch
