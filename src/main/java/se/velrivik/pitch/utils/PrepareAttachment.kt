package se.velrivik.pitch.utils

/** Reads a picked file's name, size and thumbnail before it is uploaded (FileAttachmentLoader). */
typealias PrepareAttachment = FileAttachmentLoader
