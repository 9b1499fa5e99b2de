/*
 * Pairs a session id with an app check token, as first and second in that order.
 */
package app.feed

val SessionCredentialsFactory: (String, String) -> Pair<String, String> = { appSessionId, appCheckToken ->
    appSessionId to appCheckToken
}
