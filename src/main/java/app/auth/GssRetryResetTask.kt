/*
 * Clears TokenAuthenticator.refreshing once authenticate's unauthorized or token-error branch
 * posts it.
 */
package app.auth

class GssRetryResetTask : Runnable {

    override fun run() {
        TokenAuthenticator.refreshing = false
    }
}
