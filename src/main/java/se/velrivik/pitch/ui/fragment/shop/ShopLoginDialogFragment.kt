package se.velrivik.pitch.ui.fragment.shop

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import databinding.ShopLoginBinding
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BindingBottomSheetDialogFragment
import se.velrivik.pitch.utils.observeOnFragment
import org.koin.java.KoinJavaComponent
import viewmodel.ShopLoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The sheet's view model (app.shop.ShopLoginViewModel), as the activity's initializer names it. */
typealias ShopLoginViewModel = viewmodel.ShopLoginViewModel

class ShopLoginDialogFragment : BindingBottomSheetDialogFragment<ShopLoginBinding>(R.layout.fragment_shop_login) {
    val viewModel by viewModels<ShopLoginViewModel>()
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
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    viewModel.loading.value = false
                }
        )

        viewModel.logoutEvent.observeOnFragment(this, consumer = LogoutEventObserver(this))
        // A login that went through is the sheet's result: the held-back action runs.
        viewModel.loginEvent.observeOnFragment(this, consumer = androidx.lifecycle.Observer<Void?> {
            completed = true
            dialogViewModel.dismissResult.onNext(true)
            dismissAllowingStateLoss()
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // completed starts false, so any dismissal before it is set to true emits false on
        // dismissResult.
        if (!completed) {
            dialogViewModel.dismissResult.onNext(false)
        }

        super.onDismiss(dialog)
    }

    var completed = false

    internal class ShopLoginDialogViewModel(app: Application) : AndroidViewModel(app) {

        val dismissResult = PublishSubject.create<Boolean>()

        /** Hands each result on to the app-wide [LoginResult] that the main activity waits on. */
        private val forwarding = dismissResult.subscribe { KoinJavaComponent.get<LoginResult>(LoginResult::class.java).loginEvents.postValue(it) }

        override fun onCleared() {
            forwarding.dispose()
        }
    }

    /** The outcome of each shop login the app opens: true once the user is logged in, false when the sheet closes without it. */
    class LoginResult {
        val loginEvents = MutableLiveData<Boolean>()
    }
}
