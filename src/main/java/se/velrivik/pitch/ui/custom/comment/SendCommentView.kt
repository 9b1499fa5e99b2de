package se.velrivik.pitch.ui.custom.comment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler

/**
 * The comment field of a screen with comments and its send button. It hands the written text to
 * its [CommentHandler], or asks it to open the onboarding when no user is signed in; it hides while
 * the handler's isGone is true and does not send while a comment is being sent.
 */
class SendCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val input = EditText(context).apply {
        id = R.id.comment_field
        hint = context.getString(R.string.write_a_comment)
    }

    private val sendButton = ImageButton(context).apply {
        id = R.id.comment_send
        setImageResource(android.R.drawable.ic_menu_send)
        contentDescription = context.getString(R.string.send_comment)
        setOnClickListener { send() }
    }

    private var handler: CommentHandler? = null
    private var observedOwner: LifecycleOwner? = null
    private var sending = false

    private val goneObserver = Observer<Boolean> { gone -> visibility = if (gone == true) View.GONE else View.VISIBLE }
    private val sendingObserver = Observer<Boolean> { isSending ->
        sending = isSending == true
        sendButton.isEnabled = !sending
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The handler whose comments this view writes; its states are followed while the view is attached. */
    fun setHandler(commentHandler: CommentHandler?) {
        stopObserving()
        handler = commentHandler
        if (isAttachedToWindow) startObserving()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        stopObserving()
        super.onDetachedFromWindow()
    }

    private fun startObserving() {
        val current = handler ?: return
        val owner = findViewTreeLifecycleOwner() ?: return
        current.isGone.observe(owner, goneObserver)
        current.isCurrentlySending.observe(owner, sendingObserver)
        observedOwner = owner
    }

    private fun stopObserving() {
        val current = handler ?: return
        if (observedOwner == null) return
        current.isGone.removeObserver(goneObserver)
        current.isCurrentlySending.removeObserver(sendingObserver)
        observedOwner = null
    }

    private fun send() {
        val current = handler ?: return
        if (sending) return
        if (CurrentUser.getCurrentUser() == null) {
            current.onOpenOnboarding()
            return
        }
        val text = input.text?.toString().orEmpty()
        if (text.isBlank()) return
        current.onWriteComment(text)
        input.text?.clear()
    }
}
