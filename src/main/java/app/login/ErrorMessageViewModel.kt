package app.login

import androidx.lifecycle.MutableLiveData

/** A view model whose screen shows one error message at a time. */
interface ErrorMessageViewModel {
    val errorMessage: MutableLiveData<String>
}
