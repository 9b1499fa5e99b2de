package se.velrivik.pitch.utils

/** A value that may be missing (null [listener]), so that a stream can carry "none". */
class CommentSaveAction<T>(val listener: T?)
