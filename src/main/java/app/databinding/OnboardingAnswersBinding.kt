// Joins app.databinding.OnboardingAnswersBinding: the welcome answers' binding (AnswersBinding) under the name WelcomeAnswersFragment uses.
package app.databinding

typealias OnboardingAnswersBinding = AnswersBinding
