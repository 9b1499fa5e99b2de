package app.databinding;

import android.view.View;

import app.state.ContentState;

/**
 * The binding of the view_state layout (ViewStateBindingImpl): a screen's loading, empty or error
 * state, shown from its one ContentState variable. Its users hold it as a PlayerBaseBinding and set
 * that variable as the player.
 */
public abstract class ViewStateBinding extends PlayerBaseBinding {

    protected ContentState state;

    protected ViewStateBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
    }

    public abstract void setState(ContentState state);

    @Override
    public void setPlayer(ContentState contentState) {
        this.player = contentState;
        setState(contentState);
    }
}
