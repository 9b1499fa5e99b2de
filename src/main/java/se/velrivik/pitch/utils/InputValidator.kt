package se.velrivik.pitch.utils

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Checks what the user types in the email fields.
 */
object InputValidator {

    /** The email address pattern the checks match against. */
    @JvmField
    val pattern: Pattern = Patterns.EMAIL_ADDRESS

    /** Whether [input], without surrounding blanks, is an email address. */
    @JvmStatic
    fun isValid(input: String): Boolean = pattern.matcher(input.trim()).matches()

    /** Whether [email] is set and is an email address. */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = email != null && email.isNotBlank() && isValid(email)
}

/** Whether this text, without surrounding blanks, is an email address. */
fun String.isValid(): Boolean = InputValidator.isValid(this)
