// languages.LanguageContext: OneSignal's language context (com.onesignal.core.internal.language.ILanguageContext, a Kotlin property there) with the getter and setter the code overrides.
package languages;

public interface LanguageContext {
    String getLanguage();

    void setLanguage(String value);
}
