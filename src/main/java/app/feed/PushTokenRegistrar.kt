/*
 * Wraps a push token in a RegisterPushRequest and returns whatever the repository API's
 * registerPush call returns for it.
 */
package app.feed

import se.velrivik.pitch.model.entities.request.RegisterPushRequest

class PushTokenRegistrar(private val authRepository: AuthRepository) : (String) -> Any {
    override fun invoke(token: String): Any {
        val registerPushRequest = RegisterPushRequest(token)
        return authRepository.api.registerPush(registerPushRequest)
    }
}
