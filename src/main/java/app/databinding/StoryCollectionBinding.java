package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.story.StoryCollection;
import se.velrivik.pitch.ui.fragment.FeedFragment;

/**
 * Base of the story collection card's binding (layout item_story_collection): its buttons and
 * layouts, fixed at construction, and the card's variables (the feed screen, the collection and
 * the click handler), which the concrete binding sets.
 */
public abstract class StoryCollectionBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final LinearLayout statesLayout;

    public final LinearLayout infoLayout;

    public final MaterialButton viewsButton;

    public FeedFragment mFragment;

    public StoryCollection mCollection;

    public Object mClickHandler;

    public StoryCollectionBinding(Object bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, LinearLayout statesLayout, LinearLayout infoLayout,
            MaterialButton viewsButton) {
        super(root, 3, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statesLayout = statesLayout;
        this.infoLayout = infoLayout;
        this.viewsButton = viewsButton;
    }
}
