package app.crash

/** The crash reporter (reporting.CrashReporter), under the name the gift screens' callers import. */
typealias CrashLogger = reporting.CrashReporter
