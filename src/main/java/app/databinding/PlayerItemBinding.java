/*
 * Declares the abstract binding for a player row. It holds the flag image, shadow, name, position
 * and follow button views passed to the constructor, plus a player field that subclasses fill
 * through setPlayer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dd.ShadowLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.response.Player;

public abstract class PlayerItemBinding extends ViewDataBinding {
    public final AppCompatImageView flagView;
    public final MaterialButton followButton;
    public final TextView nameView;
    public Player player;
    public final TextView positionView;
    public final ShadowLayout shadow;

    public abstract void setPlayer(Player player);

    public PlayerItemBinding(Object _bindingComponent, View _root, AppCompatImageView avatar, ShadowLayout shadow, TextView nameView, TextView positionView, MaterialButton followButton) {
        super(_root, 0, _bindingComponent);
        // The constructor's avatar argument is stored as flagView; there is no separate avatar
        // field.
        this.flagView = avatar;
        this.shadow = shadow;
        this.nameView = nameView;
        this.positionView = positionView;
        this.followButton = followButton;
    }
}
