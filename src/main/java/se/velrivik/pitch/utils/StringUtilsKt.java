package se.velrivik.pitch.utils;

/** The string helpers of StringUtilsKt.kt under the class name that the Java bindings call them by. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static String capitalize(String text) {
        return StringUtilsKtKt.capitalize(text);
    }

    public static boolean isNullOrBlank(String text) {
        return StringUtilsKtKt.isNullOrBlank(text);
    }

    /** True when the text is missing or holds only white space (a card then hides its text row). */
    public static boolean isBlankText(String text) {
        return StringUtilsKtKt.isNullOrBlank(text);
    }
}
