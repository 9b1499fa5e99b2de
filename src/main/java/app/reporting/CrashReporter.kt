package app.reporting

/** The crash reporter the start path sets up (reporting.CrashReporter), under the name this package's callers import. */
typealias CrashReporter = reporting.CrashReporter
