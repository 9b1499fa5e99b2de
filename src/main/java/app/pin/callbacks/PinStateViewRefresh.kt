/*
 * On every step change, posts a PinRefreshTask for the PIN view to that view's message queue, so
 * it runs later on the UI thread; the step value itself is not used.
 */
package app.pin.callbacks

import app.databinding.CreatePinBinding
import app.pin.viewmodel.CreatePinViewModel
import app.ui.runnables.PinRefreshTask

class PinStateViewRefresh(
  private val binding: CreatePinBinding
) : Function1<CreatePinViewModel.Step, Unit> {
  override fun invoke(step: CreatePinViewModel.Step) {
    val pinView = binding.pin
    val runnable = PinRefreshTask(pinView, 9)
    pinView.post(runnable)
  }
}
