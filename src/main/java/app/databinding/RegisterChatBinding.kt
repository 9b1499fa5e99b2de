package app.databinding

/** The register chat's binding (fragment_register), under the name its keyboard handlers give it. */
typealias RegisterChatBinding = ChatBinding
