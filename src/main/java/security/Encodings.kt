package security

/** The charsets under the name the web shop's link signer reads them by. */
typealias Encodings = Charsets
