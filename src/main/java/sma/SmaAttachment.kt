package sma

/** A file picked for the send-me-anything chat, copied where the app can read it: its id, path and content type. */
data class SmaAttachment(val id: Long, val filePath: String, val mimeType: String)
