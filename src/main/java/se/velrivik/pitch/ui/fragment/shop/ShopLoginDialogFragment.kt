package se.velrivik.pitch.ui.fragment.shop

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import databinding.ShopLoginBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BindingBottomSheetDialogFragment
import se.velrivik.pitch.utils.observeOnFragment
import viewmodel.ShopLoginViewModel

class ShopLoginDialogFragment : BindingBottomSheetDialogFragment<ShopLoginBinding>(R.layout.fragment_shop_login) {
    private val viewModel by viewModels<ShopLoginViewModel>()
    /**
     * Scoped to the activity, so the dismiss result outlives this dialog.
     */
    private val dialogViewModel by activityViewModels<ShopLoginDialogViewModel>()

    override fun onBindingCreated(binding: ShopLoginBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        // Stays true until the callback below runs.
        viewModel.loading.value = true
        viewModel.listen(
            key = "user",
            disposable = CurrentUser.userSource
                .z(qx.a_2.c)
                .u(dw.a_2.a())
                .x { _ ->
                    viewModel.loading.value = false
                }
        )

        viewModel.logoutEvent.observeOnFragment(this, consumer = LogoutEventObserver(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // completed starts false, so any dismissal before it is set to true emits false on
        // dismissResult.
        if (!completed) {
            dialogViewModel.dismissResult.d(false)
        }

        super.onDismiss(dialog)
    }

    var completed = false

    internal class ShopLoginDialogViewModel(app: Application) : AndroidViewModel(app) {

        val dismissResult = rx.c_2<Boolean>()
    }
}
