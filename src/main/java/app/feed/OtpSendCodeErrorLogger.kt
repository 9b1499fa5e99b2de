package app.feed

class OtpSendCodeErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Falls back to toString() when the throwable has no message.
        cj.f_2.a().c(Exception("OtpSendCodeError: ${error.message ?: error.toString()}"))
    }

    companion object {
        @JvmField
        val INSTANCE = OtpSendCodeErrorLogger()
    }
}
