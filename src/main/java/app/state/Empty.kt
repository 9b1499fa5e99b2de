package app.state

/** A finished load that gave nothing to show: the state view takes the content's place. */
class Empty : ContentState()
