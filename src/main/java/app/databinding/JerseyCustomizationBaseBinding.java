package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import app.shop.ShopViewModel;
import player.PlayerList;
import se.velrivik.pitch.model.entities.response.JerseyPlayer;
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView;

/**
 * Base binding of shop_jersey_customization: the jersey inscription step of the shop. The concrete
 * binding finds the buttons, the inscription editor and the three titles and passes them in; it
 * observes up to eight of the view model's values.
 */
public abstract class JerseyCustomizationBaseBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final JerseyEditInscriptionView inscriptionView;
    public final MaterialButton approveButton;
    public final MaterialButton editButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView insertTitleView;

    @Nullable
    public ShopViewModel viewModel;
    @Nullable
    public PlayerList<JerseyPlayer> jerseyPlayers;
    @Nullable
    public FragmentManager fragment;

    protected JerseyCustomizationBaseBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            JerseyEditInscriptionView inscriptionView, MaterialButton approveButton, MaterialButton editButton,
            TextView titleView, TextView subtitleView, TextView insertTitleView) {
        super(root, 8, bindingComponent);
        this.confirmButton = confirmButton;
        this.inscriptionView = inscriptionView;
        this.approveButton = approveButton;
        this.editButton = editButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.insertTitleView = insertTitleView;
    }

    public abstract void setFragment(@Nullable FragmentManager fragment);

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    public abstract void setJerseyPlayers(@Nullable PlayerList<JerseyPlayer> jerseyPlayers);

    /** The fragment manager under the shop binding's name ({@link #setFragment}). */
    public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
        setFragment(fragmentManager);
    }

    /** The players offered for the jersey inscription under the shop binding's name ({@link #setJerseyPlayers}). */
    public void setCustomization(@Nullable PlayerList<JerseyPlayer> customization) {
        setJerseyPlayers(customization);
    }
}
