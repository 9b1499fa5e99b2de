package se.velrivik.pitch.model.entities.chat.response

/**
 * The backend's answer to a new chat attachment: the address the file is uploaded to, which is
 * also the attachment's address in the chat.
 */
data class FileNewResponse(
    val fileUrl: String
)
