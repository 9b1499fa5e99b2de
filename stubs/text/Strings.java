// Joins text.Strings: Kotlin's string concatenation (kotlin.jvm.internal.Intrinsics.stringPlus) under another name.
package text;

public final class Strings {
    private Strings() {}

    /** a + b as Kotlin joins them: a null side reads "null". */
    public static String concat(String a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}
