package app.checkout.address

import androidx.databinding.i_2
import se.velrivik.pitch.utils.NoOpObservableCallback

/**
 * Recomputes the selection whenever the list of methods changes.
 */
internal class ShippingMethodSelector(val model: ShippingMethodsModel) : NoOpObservableCallback() {
    // Keeps the current selection while it is still offered, otherwise falls back to the default method
    override fun c(sender: i_2) {
        val currentMethod = model.selectedMethod.value

        val methods = model.methods
        val newMethod = when  {
            methods.isEmpty() -> null
            // If there is no selection, or it is no longer offered, the default method is used,
            // else the first method.
            currentMethod == null || methods.none { it.id == currentMethod.id } -> methods.find { it.isDefault } ?: methods.first()
            else -> methods.find { it.id == currentMethod.id }
        }
        model.selectedMethod.postValue(newMethod)
    }
}
