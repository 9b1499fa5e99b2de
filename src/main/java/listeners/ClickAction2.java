package listeners;

/** An action run when its button is clicked. */
public interface ClickAction2 {
    void onClick();
}
