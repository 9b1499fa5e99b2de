// Stand-in for Kaltura NetKit's com.kaltura.netkit.utils.ErrorElement (not served by the registry): a named error with a message and a code.
package com.kaltura.netkit.utils

open class ErrorElement(val name: String, val message: String, val code: Int)
