// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.UserAttributes): the attributes sent for a user.
package io.intercom.android.sdk

/**
 * Builder gathers standard and custom attributes; build copies both maps into the result.
 */
class UserAttributes private constructor(val attributes: Map<String, Any?>, val customAttributes: Map<String, Any?>) {
    class Builder {
        private val attributes = LinkedHashMap<String, Any?>()
        private val customAttributes = LinkedHashMap<String, Any?>()

        fun withName(name: String?) = apply { attributes["name"] = name }
        fun withEmail(email: String?) = apply { attributes["email"] = email }
        fun withPhone(phone: String?) = apply { attributes["phone"] = phone }
        fun withCustomAttribute(key: String, value: Any?) = apply { customAttributes[key] = value }
        fun build() = UserAttributes(LinkedHashMap(attributes), LinkedHashMap(customAttributes))
    }
}
