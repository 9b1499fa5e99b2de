package se.velrivik.pitch.model.entities.chat

import android.graphics.Bitmap

/** A file picked for the chat: its display name ([text]), its size in bytes as the provider gives it, and a thumbnail. */
data class FileAttachment(val text: String, val size: String, val thumbnail: Bitmap)
