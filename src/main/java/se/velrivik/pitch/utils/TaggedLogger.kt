/*
 * Writes tagged messages either to Logcat at error level or, with logToFile, appends them to a
 * per-day text file under the tracked activity's external Downloads folder. With includeCallerInfo
 * each message is prefixed with the calling class, method and line, found from the current stack
 * trace. Every level method funnels into write or logError.
 */
package se.velrivik.pitch.utils

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaggedLogger(private val tag: String,
                   private val includeCallerInfo: Boolean,
                   private val logToFile: Boolean) {

    /**
     * The tag argument overrides the instance tag; file entries get no newline added, so
     * successive entries run together.
     */
    fun write(msg: String, tag: String = this.tag){
        var err = msg
        if(includeCallerInfo) err = getCallerInfo() + err
        if(logToFile) appendToLogFile("$tag: $err")
        else Log.e(tag, err)
    }

    fun logError(msg: String, err: Throwable?){
        var error = msg
        if(includeCallerInfo) error = getCallerInfo() + error
        // The file keeps only the throwable's message, while Logcat receives the full throwable.
        if(logToFile) appendToLogFile(tag + ": " + error + " " + (err?.message ?: ""))
        else Log.e(tag, error, err)
    }

    fun log(msg: String) = write(msg)

    fun log(msg: String, err: Throwable?) = logError(msg, err)

    fun logDebug(msg: String) = write(msg)

    fun debug(msg: String) = logDebug(msg)

    fun v(msg: String) = write(msg)

    /**
     * The lambda is evaluated on every call, whatever the settings.
     */
    fun e(msg: () -> String) = write(msg())

    fun error(msg: String, err: Throwable?) = logError(msg, err)

    fun warn(msg: String) = write(msg)

    fun info(msg: String) = write(msg)

    companion object {

        val defaultLogger: TaggedLogger
            get() = LogTags.DEFAULT

        fun log(logger: TaggedLogger = LogTags.DEFAULT, message: String) = logger.write(message)

        private val DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        // A nameless class, such as an anonymous one, has an empty simple name, so the search
        // climbs to its enclosing class; null gives "".
        private fun getSimpleClassName(c: Class<*>?): String {
            if(c != null){
                if(!TextUtils.isEmpty(c.simpleName))
                    return c.simpleName
                else
                    return getSimpleClassName(c.enclosingClass)
            }

            return ""
        }

        private fun getCallerInfo(): String {

            val loggerClassName = TaggedLogger::class.java.name
            val stackTrace = Thread.currentThread().stackTrace
            var isLoggerClass = false

            // Frames before the first logger frame, such as getStackTrace itself, are skipped;
            // contains also matches the companion's frames, so they count as logger frames.
            for (traceElement in stackTrace) {
                try {
                    if (!isLoggerClass) {
                        if (traceElement.className.contains(loggerClassName)) {
                            isLoggerClass = true
                        }
                    } else if (!traceElement.className.contains(loggerClassName)) {
                        // first frame outside the logger is the caller
                        val cls = Class.forName(traceElement.className)
                        return "[${getSimpleClassName(cls)}:${traceElement.methodName}:${traceElement.lineNumber}]: "
                    }
                } catch (ex: ClassNotFoundException) {
                    // frames whose class can't be loaded are skipped
                }
            }

            // Returned when no frame follows the logger frames or none of them could be loaded.
            return "[]: "
        }

        private fun appendToLogFile(text: String) {
            // Uses whatever peek returns from the tracked activities; with none, or no external
            // files directory, the message is silently dropped.
            val context = ActivityLifecycleTracker.activities
                .takeIf { !it.isEmpty() }
                ?.let { it.peek() }
            val logFile: File?

            if(context != null) {
                val logDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                if (logDirectory != null) {
                    val logFolder = File(logDirectory, "/Forza/")
                    if (!logFolder.exists()) {
                        logFolder.mkdirs()
                    }

                    val logFileNamePrefix = "logs_"
                    // Named logs_dd-MM-yyyy.txt, so each day gets a new file; the shared format is
                    // locked since SimpleDateFormat keeps state between calls. A failed creation
                    // prints the trace and drops the message.
                    logFile = File(logFolder, logFileNamePrefix + synchronized(DATE_FORMAT) { DATE_FORMAT.format(Date()) } + ".txt")
                            .let { file ->
                                runCatching {
                                    if (!file.exists()) file.createNewFile()
                                    file
                                }.getOrElse {
                                    it.printStackTrace()
                                    null
                                } }
                } else {
                    logFile = null
                }
            } else {
                logFile = null
            }

            if (logFile == null) return

            try {
                // true to append to the file
                val fos = FileOutputStream(logFile, true)
                val oos = OutputStreamWriter(fos, StandardCharsets.UTF_8)

                oos.append(text)

                // Closing the writer pushes its buffered text into fos.
                oos.close()
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                Log.e("FileLogginTree: ", "File write failed: ", e)
            }

        }
    }
}
