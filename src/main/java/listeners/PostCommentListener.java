package listeners;

/** Told that the user sent a comment text for the item with the given id (a match). */
public interface PostCommentListener extends app.handlers.ActionHandler {
    void onPostComment(long id, CharSequence text);

    @Override
    default void onAction(long id, CharSequence text) {
        onPostComment(id, text);
    }
}
