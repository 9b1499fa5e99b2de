// Joins app.text.StringChecks: the Kotlin standard library's CharSequence.isBlank (kotlin.text.StringsKt) under the name the first commit gives it.
package app.text;

public final class StringChecks {
    private StringChecks() {
    }

    /** StringsKt.isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
