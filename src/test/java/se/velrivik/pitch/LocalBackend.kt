package se.velrivik.pitch

import android.os.Looper
import app.config.BackendAddress
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * A local stand-in of the club's backend for the job tests: [answer] gives each request (its path
 * under /api/ and its body) a status and a JSON body; [requests] keeps what the app sent.
 */
class LocalBackend(private val answer: (path: String, body: String) -> Pair<Int, String>) {
    val requests = CopyOnWriteArrayList<String>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val path = exchange.requestURI.path.substringAfter("/api/")
            requests += "${exchange.requestMethod} $path $body".trim()
            val (code, json) = answer(path, body)
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** Starts the backend and points the app's backend setting at it (call before the application is built). */
    fun start() = apply {
        server.start()
        System.setProperty(BackendAddress.PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    fun stop() {
        System.clearProperty(BackendAddress.PROPERTY)
        server.stop(0)
    }

    /** Runs the main looper until [done] or ten seconds have passed (requests run on other threads). */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
