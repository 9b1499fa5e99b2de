package listeners;

/** An action run when its button is clicked. */
public interface ClickAction2 {
    void onClick();

    /** Runs the action, as the poll rows call it. */
    default void invoke() {
        onClick();
    }
}
