package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.onboarding.v2.PostPremiumFragment;

/**
 * The views are final and set at construction. The fragment variable is not set here and stays
 * null until assigned.
 */
public abstract class PostPremiumBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final RoundCornersButton continueButton;
    /** The profile card's frame and the message list, under the names the binding and the screen use (the same views). */
    public final FrameLayout profileContainer;
    public final RecyclerView list;
    /** The message list ([recyclerView]) under the name the chat's observers use. */
    public final RecyclerView chat;
    /** Whether the messages are still arriving, as the screen last set it. */
    public boolean isLoading;

    public PostPremiumFragment fragment;

    public PostPremiumBinding(Object bindingComponent, View root, FrameLayout container,
        RecyclerView recyclerView, RoundCornersButton continueButton) {
        super(root, 2, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
        this.continueButton = continueButton;
        this.profileContainer = container;
        this.list = recyclerView;
        this.chat = recyclerView;
    }
}
