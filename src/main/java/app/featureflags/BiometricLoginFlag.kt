package app.featureflags

/**
 * Whether the app offers biometric login after sign-in; off unless remote config turns it on.
 */
object BiometricLoginFlag : FeatureFlag("biometricLogin", false, RemoteConfigStore.ValueType.BOOLEAN)
