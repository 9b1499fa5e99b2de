package app.onboarding2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnswersBinding

/** The welcome answers' list ([AnswersBinding.answersList]), as WelcomeAnswersFragment names it. */
val AnswersBinding.recyclerView: RecyclerView get() = answersList
