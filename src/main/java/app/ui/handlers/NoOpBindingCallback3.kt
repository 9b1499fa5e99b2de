package app.ui.handlers

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties

/**
 * No op implementation of [Function4] so we don't have to check nullability of the binding handler
 */
object NoOpBindingCallback3 : Function4<ViewDataBinding, MatchPenalties, Int, Int, Unit> {
  /**
   * Intentionally empty. It is the default bindingHandler in MatchPenaltiesBindingBuilder.
   */
  override fun invoke(binding: ViewDataBinding, item: MatchPenalties, position: Int, count: Int) {
  }
}
