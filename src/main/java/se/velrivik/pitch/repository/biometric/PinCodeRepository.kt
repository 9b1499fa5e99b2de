package se.velrivik.pitch.repository.biometric

import app.feed.SessionRepository
import com.google.crypto.tink.Aead
import net.NetworkClient

/** The PIN code: the session, the PIN keyset's AEAD and the private preferences; the app graph builds a new one on each call. */
class PinCodeRepository(
    sessionRepository: SessionRepository,
    aead: Aead,
    preferences: NetworkClient,
)
