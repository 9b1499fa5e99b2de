package app.data

/** The local stores that the comment and story repository keeps its items in. */
class Storage
