package e50

/** A screen whose comment box can attach a file: the attach button, and clearing the attached file. */
interface AttachmentHandler {
    fun onAttachClicked()

    fun onClearAttachment()
}
