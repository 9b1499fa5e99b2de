package app.feed2

import forms.SignUpForm

/**
 * Whatever form is passed in, this loads comments for the owner's feedId as read at call time.
 */
class ResponseMapper(private val owner: CommentsViewModel) : (SignUpForm) -> Any {
    override fun invoke(signUpForm: SignUpForm): Any {
        val api = owner.repository().loadComments(owner.feedId)
        return api
    }
}
