package se.velrivik.pitch.model.entities.chat.response

/** The steps of a chat so far, as the server sends them, oldest first. */
data class ChatHistory(val steps: List<ChatStep> = emptyList())

/** The server's reply to a chat move: the chat's [activeStep]. */
data class ChatActiveStepResponse(val activeStep: ChatActiveStep = ChatActiveStep())
