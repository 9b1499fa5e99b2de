/*
 * Turns each countdown tick index into a zero-padded seconds label posted to the view model.
 */
package app.login

class CountdownTickHandler(private val viewModel: PhoneLoginViewModel) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // Tick 0 posts "0:59"; tick 54 gives 5, which is padded to "0:05".
        viewModel.countdownText.postValue("0:${(59 - it).run {
            toString()
                    .run {
                        if (length == 1) "0$this" else this
                    }
        }}")
    }
}
