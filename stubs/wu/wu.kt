// wu: Branch's link properties (io.branch.sdk.android:library, io.branch.referral.util) under shortened names: d_2 is LinkProperties, a adds a control parameter.
package wu

import io.branch.referral.util.LinkProperties

open class d_2 : LinkProperties() {
    fun a(key: String, value: String?): d_2 = apply { addControlParameter(key, value) }
}
