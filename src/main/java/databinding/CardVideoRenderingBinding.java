package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The card presentation video (fragment_onboarding_v2_card_video_rendering): the full-screen
 * player and the membership card (cardStack) that appears as the video ends.
 */
public abstract class CardVideoRenderingBinding extends ViewDataBinding {
    public final PlayerView player;
    public final ViewDataBinding cardStack;
    /** The screen (CardVideoRenderingFragment), variable 62. */
    @Nullable
    public Object fragment;

    public CardVideoRenderingBinding(Object bindingComponent, View root, int localFieldCount, PlayerView player, ViewDataBinding cardStack) {
        super(root, localFieldCount, bindingComponent);
        this.player = player;
        this.cardStack = cardStack;
    }
}
