package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.state.ContentState;

/**
 * Base for bindings that expose a player content state through setPlayer.
 */
public abstract class PlayerBaseBinding extends ViewDataBinding {
  protected ContentState player;

  public PlayerBaseBinding(View root, Object bindingComponent) {
    super(root, 0, bindingComponent);
  }

  public ContentState getPlayer() {
    return player;
  }

  public abstract void setPlayer(ContentState contentState);

  /** The content state under the name the profile binding sets it by: the same as setPlayer. */
  public void setViewState(ContentState viewState) {
    setPlayer(viewState);
  }
}
