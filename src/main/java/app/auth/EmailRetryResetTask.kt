/*
 * Clears TokenAuthenticator.refreshing once authenticate's email-unconfirmed branch posts it.
 */
package app.auth

class EmailRetryResetTask : Runnable {

    override fun run() {
        TokenAuthenticator.refreshing = false
    }
}
