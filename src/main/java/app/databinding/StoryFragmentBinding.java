package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.juarez.R;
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

  /** The layer over the story that takes the touches which drag the promo sheet. */
  public final View touchOverlay;

  /** The promo sheet's handle: a tap opens the sheet, a touch holds the story. */
  public final View promoHandle;

  /** The promo teaser on the collapsed promo sheet. */
  public final View promo;

  /** The overlay above the story that the opened promo sheet fades in. */
  public final View overlay;

  /** The story's header, with the progress of the item on show. */
  public final StoryHeader storyHeader;

  /** The notice shown over a collection the user cannot access. */
  public final AccessLayout accessLayout;

  public StoryCollectionFragment storyCollectionFragment;

  /** View references of the story's header (story_header). */
  public static final class StoryHeader {
    public final View root;

    public final ProgressBar progressBar;

    public StoryHeader(View root) {
      this.root = root;
      this.progressBar = root.findViewById(R.id.progress_bar);
    }
  }

  /** View references of the no-access notice (access_layout). */
  public static final class AccessLayout {
    public final View root;

    public final View accessView;

    public AccessLayout(View root) {
      this.root = root;
      this.accessView = root.findViewById(R.id.access_view);
    }
  }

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
    this.touchOverlay = _root.findViewById(R.id.touch_overlay);
    this.promoHandle = _root.findViewById(R.id.promo_handle);
    this.promo = _root.findViewById(R.id.promo);
    this.overlay = _root.findViewById(R.id.overlay);
    this.storyHeader = new StoryHeader(_root.findViewById(R.id.story_header));
    this.accessLayout = new AccessLayout(_root.findViewById(R.id.access_layout));
  }
}
