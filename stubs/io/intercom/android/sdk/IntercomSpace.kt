// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.IntercomSpace): the spaces Intercom.present opens.
package io.intercom.android.sdk

enum class IntercomSpace { Home, Messages, HelpCenter }
