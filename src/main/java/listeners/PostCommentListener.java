package listeners;

/** Told that the user sent a comment text for the item with the given id (a match). */
public interface PostCommentListener {
    void onPostComment(long id, CharSequence text);
}
