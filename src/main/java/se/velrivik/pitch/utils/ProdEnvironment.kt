package se.velrivik.pitch.utils

import app.config.Environment
import app.config.Environments

/**
 * Members of this object are delegated to the "prod" environment.
 */
object ProdEnvironment : Environment {

	/**
	 * Looked up once, the first time the object is used.
	 */
	private val delegate = Environments.find("prod")

	/**
	 * Each property reads the "prod" entry on every access.
	 */
	override val baseUrl: String
		get() = delegate.baseUrl

	override val authUrl: String
		get() = delegate.authUrl

	override val isSecure: Boolean
		get() = delegate.isSecure

	override val name: String
		get() = delegate.name

	override val isTest: Boolean
		get() = delegate.isTest

	override val isStaging: Boolean
		get() = delegate.isStaging

	/** The address of the backend's socket. */
	val wsApiDomain: String
		get() = delegate.socketUrl()

	/** True unless the environment is the staging one. */
	val isProduction: Boolean
		get() = !delegate.isStaging

	/** [isProduction], as the web shop's link signer asks it. */
	@JvmName("isProductionNow")
	fun isProduction(): Boolean = isProduction

	/** Whether the sign-in logs may carry the tokens they concern (debug environments only). */
	fun isEnabled(): Boolean = isDebug()
}
