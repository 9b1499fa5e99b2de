package app.animation

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The register chat's list animator: new messages fade and move in; a changed message is redrawn
 * in place (no cross-fade), so a bubble that updates while typing does not flicker.
 */
class ChatItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
