package callback;

/**
 * The click listener a binding sets on its views ({@link app.listeners.ClickListener}) under the
 * name this package's bindings use.
 */
public class ClickListener extends app.listeners.ClickListener {
    public ClickListener(app.listeners.ClickListener.ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickHandler extends app.listeners.ClickListener.ClickHandler {
    }

    public interface Listener extends ClickHandler {
    }
}
