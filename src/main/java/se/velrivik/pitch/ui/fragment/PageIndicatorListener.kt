package se.velrivik.pitch.ui.fragment

/** [app.paging.PageListener] under the name the ticket screen gives its page counter. */
typealias PageIndicatorListener = app.paging.PageListener
