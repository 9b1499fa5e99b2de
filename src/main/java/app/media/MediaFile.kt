package app.media

/** A picked file copied where the app can read it (the chat's attachment): its path and content type. */
typealias MediaFile = sma.SmaAttachment
