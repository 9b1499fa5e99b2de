// diagnostics.ErrorReporter: the Facebook SDK's error report handler (com.facebook.internal.instrument.errorreport.ErrorReportHandler) under the shortened name the code gives it.
package diagnostics

import com.facebook.internal.instrument.errorreport.ErrorReportHandler

object ErrorReporter {
    /** save */
    @JvmStatic
    fun report(message: String?) = ErrorReportHandler.save(message)
}
