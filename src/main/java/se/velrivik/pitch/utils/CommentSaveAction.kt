package se.velrivik.pitch.utils

/** The socket code's name for [Nullable]: a value that may be missing, so that a stream can carry "none". */
typealias CommentSaveAction<T> = Nullable<T>
