/*
 * Maps each SignUpForm to the Completable from loadComments for the owner's feedId.
 */
package app.feed2

import forms.SignUpForm

class ResponseMapper(private val owner: CommentsViewModel) : (SignUpForm) -> io.reactivex.Completable {
    override fun invoke(signUpForm: SignUpForm): io.reactivex.Completable {
        val api = owner.repository().loadComments(owner.feedId)
        return api
    }
}
