package app.assets

import android.content.res.AssetManager
import java.io.FileNotFoundException

/** The text of the bundled asset [fileName]; null when the app bundles no such file. */
fun AssetManager.read(fileName: String): String? =
    try {
        open(fileName).bufferedReader().use { it.readText() }
    } catch (e: FileNotFoundException) {
        null
    }
