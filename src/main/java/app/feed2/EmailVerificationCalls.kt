package app.feed2

import androidx.lifecycle.MutableLiveData
import emailverification.EmailVerificationViewModel

/** Whether the verification email was sent again ([EmailVerificationViewModel.resendSuccess]). */
val EmailVerificationViewModel.isSent: MutableLiveData<Boolean> get() = resendSuccess
