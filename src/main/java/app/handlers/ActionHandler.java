package app.handlers;

/**
 * Told of the comment text a row's comment box hands on, with the id of the row's item (a feed
 * item, a match). The comment listeners the screens put in the rows ({@link listeners.PostCommentListener},
 * {@link callbacks.CommentsSubmitCallback}) are this handler.
 */
public interface ActionHandler {
    void onAction(long id, CharSequence text);

    default void onInputChanged(long id, CharSequence text) {
        onAction(id, text);
    }
}
