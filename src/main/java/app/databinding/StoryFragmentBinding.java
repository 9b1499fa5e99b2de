package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.ui.custom.AppCompatWebView;
import se.velrivik.pitch.ui.custom.BottomSheetLinearLayout;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;

/**
 * View references of a story collection (fragment_story_collection): the page flipper with the
 * stories and livestream pages, the player, the web content, the intro and premium overlays, the
 * app bar and the onboarding sheet. The screen names some of them differently; those names are
 * the same objects.
 */
public abstract class StoryFragmentBinding extends ViewDataBinding {
  public final ViewFlipper storyFlipper;

  /** The app bar's title block (id header). */
  public final LinearLayout headerLayout;

  public final StoryOverlayBindingBase storyOverlayView;

  /** The livestream page; the screen calls it header. */
  public final ElementsFragmentBinding storyElementsView;

  public final ElementsFragmentBinding header;

  /** The player view; the screen calls it player. */
  public final PlayerView playerView;

  public final PlayerView player;

  public final PremiumPromptBaseBinding storyPremiumContentView;

  /** The stories page; the screen calls it story. */
  public final FragmentStoriesBinding storyToolbarContainer;

  public final FragmentStoriesBinding story;

  public final AppCompatWebView webView;

  public final AppBarLayout appBarLayout;

  /** The onboarding sheet; the screen calls it promoSheet. */
  public final BottomSheetLinearLayout storyOnboardingSheet;

  public final BottomSheetLinearLayout promoSheet;

  public StoryCollectionFragment storyCollectionFragment;

  public StoryFragmentBinding(Object _bindingComponent, View _root, ViewFlipper storyFlipper,
      LinearLayout headerLayout, StoryOverlayBindingBase storyOverlayView,
      ElementsFragmentBinding storyElementsView, PlayerView playerView,
      PremiumPromptBaseBinding storyPremiumContentView,
      FragmentStoriesBinding storyToolbarContainer, AppCompatWebView webView,
      AppBarLayout appBarLayout, BottomSheetLinearLayout storyOnboardingSheet) {
    // Eleven observed fields, slots 0 to 10 of the subclass.
    super(_root, 11, _bindingComponent);
    this.storyFlipper = storyFlipper;
    this.headerLayout = headerLayout;
    this.storyOverlayView = storyOverlayView;
    this.storyElementsView = storyElementsView;
    this.header = storyElementsView;
    this.playerView = playerView;
    this.player = playerView;
    this.storyPremiumContentView = storyPremiumContentView;
    this.storyToolbarContainer = storyToolbarContainer;
    this.story = storyToolbarContainer;
    this.webView = webView;
    this.appBarLayout = appBarLayout;
    this.storyOnboardingSheet = storyOnboardingSheet;
    this.promoSheet = storyOnboardingSheet;
  }
}
