/*
 * Default binding handler for Comment items that leaves the binding untouched.
 */
package app.items

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Comment

object NoOpBindingHandler : Function4<ViewDataBinding, Comment, Int, Int, Unit> {
    /**
     * The empty body means binding adds nothing beyond what the layout itself binds.
     */
    override fun invoke(
        binding: ViewDataBinding,
        comment: Comment,
        position: Int,
        itemCount: Int
    ) {
    }
}
