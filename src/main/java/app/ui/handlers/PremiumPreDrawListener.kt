package app.ui.handlers

/**
 * Starts the premium screen's postponed enter transition once its views are about to draw.
 */
internal typealias PremiumPreDrawListener = se.velrivik.pitch.utils.PostponedEnterListener
