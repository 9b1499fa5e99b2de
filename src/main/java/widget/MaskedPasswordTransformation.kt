package widget

import android.text.method.PasswordTransformationMethod

/** Shows a password field's text as dots. */
object MaskedPasswordTransformation : PasswordTransformationMethod()
