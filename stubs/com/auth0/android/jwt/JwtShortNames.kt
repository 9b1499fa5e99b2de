// Join: shortened members of the JWT decoder's JWT (com.auth0.android.jwt): `d` is its payload, whose `a` is the expiry and `b` the issue time.
package com.auth0.android.jwt

import java.util.Date

class JwtPayloadDates(@JvmField val a: Date?, @JvmField val b: Date?)

val JWT.d: JwtPayloadDates get() = JwtPayloadDates(expiresAt, issuedAt)
