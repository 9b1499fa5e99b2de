package app.annotation

/** Marks a property that the list's change detection leaves out. */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingAnnotation
