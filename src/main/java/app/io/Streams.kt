package app.io

import java.io.InputStream
import java.nio.charset.Charset

/** Reads the whole stream as text in the given charset and closes it. */
fun InputStream.readStream(charset: Charset): String = bufferedReader(charset).use { it.readText() }
