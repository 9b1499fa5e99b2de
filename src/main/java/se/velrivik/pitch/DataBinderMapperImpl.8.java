package se.velrivik.pitch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.i_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

import databinding.AddToCartBottomSheetFragmentBinding;
import app.databinding.AlternativeLoginBinding2;
import app.databinding.ArticleDetailsBinding;
import app.databinding.BottomSheetBinding;
import databinding.BottomSheetQuizAnswerBinding;
import app.databinding.CashlessActionsBinding;
import app.databinding.CashlessCardsBinding4;
import app.databinding.CashlessFragmentBinding;
import app.databinding.CheckPremiumFragmentBinding2;
import app.databinding.CheckinPlacesBinding;
import databinding.ChatsListBinding;
import databinding.ClubCommentsBinding;
import databinding.CollectIdImageDetailsBinding;
import app.databinding.CollectIdItemBinding;
import app.databinding.CollectIdPagerBinding;
import app.databinding.CollectIdProductAboutBinding;
import app.databinding.CollectIdProductBinding;
import databinding.ConnectSocialLoginBinding;
import app.databinding.CreatePinBinding2;
import app.databinding.CreateTopicBindingImpl;
import app.databinding.DialogBinding;
import databinding.DialogOnboardingRestartBinding;
import databinding.DialogOnboardingRestartConfirmBinding;
import app.databinding.DiscussFragmentBinding;
import databinding.DiscussPageBinding;
import app.databinding.DreamTeamBinding;
import app.databinding.DreamTeamBinding2;
import databinding.EditProfileBinding;
import databinding.EnableBiometricBinding;
import app.databinding.FeedDetailBinding;
import databinding.FixturesResultsBinding;
import databinding.FragmentAarauShopBinding;
import databinding.FragmentBasketballBinding;
import databinding.FragmentBasketballFixturesResultsBinding;
import databinding.FragmentBasketballTablesBinding;
import app.databinding.FragmentDiscussBinding2;
import app.databinding.FragmentFeedBinding;
import app.databinding.FragmentMailVerificationBinding;
import app.databinding.FragmentQuizResultsBinding;
import databinding.FootballBinding;
import app.databinding.FullscreenPlayerBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.InscriptionBinding;
import databinding.InviteFriendsBinding;
import databinding.ItemSelectorBinding;
import app.databinding.HowToEarnPointsBinding;
import app.databinding.ListBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ManageArticleBinding;
import app.databinding.MatchFragmentBindingImpl;
import app.databinding.MatchLineupsBinding;
import databinding.MatchOddsBinding;
import app.databinding.MatchPreviewBinding;
import databinding.MatchStatsBinding;
import app.databinding.NotificationPromptBinding;
import app.databinding.NotificationPromptBinding2;
import app.databinding.NotificationSettingsBinding;
import databinding.OnboardingCardVideoBinding;
import databinding.PlayerProfileBinding;
import databinding.PlayerProfileGeneralBinding;
import app.databinding.PlayerStatsBinding2;
import app.databinding.PlayerStatsBinding4;
import app.databinding.PlayerStatsBinding5;
import app.databinding.PlayerStatsBinding6;
import app.databinding.PlayerStatsBinding8;
import app.databinding.PlayerStatsBinding9;
import app.databinding.PostPremiumBinding2;
import app.databinding.PredictScoreBinding2;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.PurchaseSubscriptionBinding;
import app.databinding.PurchasedGiftsListBinding;
import app.databinding.QuizContentBinding2;
import databinding.QuizNoImagesBinding;
import databinding.QuizOneImageBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.QuizRulesBinding;
import databinding.QuizTrueFalseBinding;
import app.databinding.RegisterChatFragmentBinding;
import app.databinding.ScorePredictionBinding;
import app.databinding.ScorePredictorConfirmedBinding2;
import app.databinding.SearchSheetBinding;
import app.databinding.SeasonLeaderboardsStarting11Binding;
import app.databinding.SeriesItemBinding;
import app.databinding.SeriesItemBinding2;
import app.databinding.SeriesListBinding3;
import app.databinding.SettingsBinding2;
import databinding.ShopAddAddressBinding;
import databinding.ShopCityPickerBinding;
import app.databinding.ShopSheetBinding;
import app.databinding.ShopSheetDialogBinding;
import app.databinding.ShopWebBinding2;
import app.databinding.SmaChatFragmentBinding;
import app.databinding.SponsorShopWebBinding;
import app.databinding.Starting11HowToEarnPointsBinding;
import app.databinding.Starting11LineupConfirmedBinding;
import app.databinding.StoryFragmentBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.VerifyEmailBinding;
import app.databinding.VideoDetailsBinding2;
import app.databinding.WebContentBinding;
import app.databinding.WebViewBinding;

/**
 * Turns an inflated layout into its generated binding object. The layout id is first mapped to a
 * local id, and the root view's tag is then checked against the expected layout name. It also maps
 * a tag string back to a layout id. A null result always means this mapper has no binding for that
 * input, never an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a platform layout id to this mapper's own local id, which starts at 1. SparseIntArray.get
   * returns 0 for a key that is absent, so 0 can never be a local id: it is the "not one of ours"
   * marker tested just below. The 388 is only the initial capacity; the array still grows if more
   * entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(388);

  /**
   * Single-root entry point. It returns null for a layout id that has no local id, or for a local
   * id above 400. It throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException when the tag does not match the layout the local id stands for.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id absent from the lookup gives 0 and falls straight through to return null,
    // without reading the tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. A non-String tag never equals the expected string, so it
      // ends in IllegalArgumentException, not ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong tag, and it is checked before any
      // layout-specific branch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are grouped in blocks of 50; blocks from 101 on are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          switch(localizedLayoutId) {
            case 1: {
              // The tag must equal "layout/<layout name>_0" exactly. Case and the "_0" suffix both
              // count. Renaming a layout means changing both this string and the name in the
              // exception message. A mismatch throws rather than returning null, so an
              // id-to-layout mix-up fails loudly instead of binding the wrong class.
              if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(view, bindingComponent);
              }
              // The message carries the received tag so the mismatched layout can be identified.
              // It is built only on this failure path.
              throw new IllegalArgumentException(i_2.c("The tag for activity_main is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/add_to_cart_bottom_sheet_fragment_0".equals(tag)) {
                return new AddToCartBottomSheetFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for add_to_cart_bottom_sheet_fragment is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/bottom_sheet_quiz_answer_0".equals(tag)) {
                return new BottomSheetQuizAnswerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for bottom_sheet_quiz_answer is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/bottom_sheet_s11_dream_team_0".equals(tag)) {
                return new DreamTeamBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for bottom_sheet_s11_dream_team is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/bottom_sheet_s11_shared_0".equals(tag)) {
                return new DreamTeamBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for bottom_sheet_s11_shared is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/card_series_big_0".equals(tag)) {
                return new SeriesItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for card_series_big is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/card_series_small_0".equals(tag)) {
                return new SeriesItemBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for card_series_small is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/collect_id_inventory_item_0".equals(tag)) {
                return new CollectIdItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for collect_id_inventory_item is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/collect_id_product_item_0".equals(tag)) {
                return new CollectIdProductBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for collect_id_product_item is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/collect_id_scanned_fragment_0".equals(tag)) {
                return new CollectIdPagerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for collect_id_scanned_fragment is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/dialog_cashless_card_action_0".equals(tag)) {
                return new CashlessActionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_cashless_card_action is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/dialog_cashless_card_entry_0".equals(tag)) {
                return new CashlessFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_cashless_card_entry is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/dialog_checkin_options_0".equals(tag)) {
                return new CheckinPlacesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_checkin_options is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/dialog_close_quiz_0".equals(tag)) {
                return new DialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_close_quiz is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/dialog_info_0".equals(tag)) {
                return new InfoDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_info is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/dialog_onboarding_restart_0".equals(tag)) {
                return new DialogOnboardingRestartBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_onboarding_restart is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/dialog_onboarding_restart_confirm_0".equals(tag)) {
                return new DialogOnboardingRestartConfirmBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_onboarding_restart_confirm is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/dialog_s11_lineup_confirmed_0".equals(tag)) {
                return new Starting11LineupConfirmedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_s11_lineup_confirmed is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/dialog_score_predictor_confirmed_0".equals(tag)) {
                return new ScorePredictorConfirmedBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_score_predictor_confirmed is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/dialog_video_player_0".equals(tag)) {
                return new FullscreenPlayerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for dialog_video_player is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/fragment_aarau_shop_0".equals(tag)) {
                return new FragmentAarauShopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_aarau_shop is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/fragment_alternative_login_0".equals(tag)) {
                return new AlternativeLoginBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_alternative_login is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/fragment_article_details_0".equals(tag)) {
                return new ArticleDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_article_details is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/fragment_basketball_0".equals(tag)) {
                return new FragmentBasketballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_basketball is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/fragment_basketball_fixtures_results_0".equals(tag)) {
                return new FragmentBasketballFixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_basketball_fixtures_results is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/fragment_basketball_tables_0".equals(tag)) {
                return new FragmentBasketballTablesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_basketball_tables is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/fragment_bsc_shop_0".equals(tag)) {
                return new SponsorShopWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_bsc_shop is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/fragment_cashless_cards_0".equals(tag)) {
                return new CashlessCardsBinding4(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_cashless_cards is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/fragment_chat_0".equals(tag)) {
                return new SmaChatFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_chat is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/fragment_chats_list_0".equals(tag)) {
                return new ChatsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_chats_list is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/fragment_club_comments_0".equals(tag)) {
                return new ClubCommentsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_club_comments is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/fragment_collect_id_image_details_0".equals(tag)) {
                return new CollectIdImageDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_collect_id_image_details is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/fragment_collect_id_product_about_0".equals(tag)) {
                return new CollectIdProductAboutBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_collect_id_product_about is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/fragment_collect_id_product_history_0".equals(tag)) {
                return new ListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_collect_id_product_history is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/fragment_collect_id_video_details_0".equals(tag)) {
                return new VideoDetailsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_collect_id_video_details is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/fragment_connect_social_login_0".equals(tag)) {
                return new ConnectSocialLoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_connect_social_login is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/fragment_country_picker_0".equals(tag)) {
                return new SearchSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_country_picker is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/fragment_create_pin_0".equals(tag)) {
                return new CreatePinBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_create_pin is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_create_topic_0".equals(tag)) {
                return new CreateTopicBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_create_topic is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_discuss_0".equals(tag)) {
                return new FragmentDiscussBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_discuss is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_discuss_page_0".equals(tag)) {
                return new DiscussPageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_discuss_page is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_discuss_paged_0".equals(tag)) {
                return new DiscussFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_discuss_paged is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new EditProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_enable_biometric_0".equals(tag)) {
                return new EnableBiometricBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_enable_biometric is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/fragment_feed_0".equals(tag)) {
                return new FragmentFeedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_feed is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/fragment_fixtures_results_0".equals(tag)) {
                return new FixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_fixtures_results is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/fragment_football_0".equals(tag)) {
                return new FootballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_football is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/fragment_go_premium_0".equals(tag)) {
                return new PurchaseSubscriptionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_go_premium is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/fragment_goztepe_shop_web_holder_0".equals(tag)) {
                return new WebViewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_goztepe_shop_web_holder is invalid. Received: ", tag));
            }
            case 50: {
              if ("layout/fragment_invite_friends_0".equals(tag)) {
                return new InviteFriendsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_invite_friends is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Leaving the inner switch without a return reaches the final return null. This only
          // happens for a local id that has no case in its block.
          break;
        // Block 1 covers local ids 51..100 with the same rule: one exact tag per id and one
        // binding class per tag.
        case 1:
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/fragment_item_selector_0".equals(tag)) {
                return new ItemSelectorBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_item_selector is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/fragment_livestream_0".equals(tag)) {
                return new StoryFragmentBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_livestream is invalid. Received: ", tag));
            }
            case 53: {
              // Local id 53 is the one id here with two tags. Both share a local id, but the
              // landscape and default variants get different binding classes, so the tag picks the
              // class, not the layout id. The equals checks are exact, so the order of the two
              // checks does not change the result. A tag that matches neither still throws.
              if ("layout-land/fragment_livestream_end_0".equals(tag)) {
                return new NotificationPromptBinding2(view, bindingComponent);
              }
              if ("layout/fragment_livestream_end_0".equals(tag)) {
                return new NotificationPromptBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_livestream_end is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/fragment_mail_confirmed_0".equals(tag)) {
                return new VerifyEmailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_mail_confirmed is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/fragment_mail_verification_0".equals(tag)) {
                return new FragmentMailVerificationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_mail_verification is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/fragment_manage_article_0".equals(tag)) {
                return new ManageArticleBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_manage_article is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/fragment_match_0".equals(tag)) {
                return new MatchFragmentBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/fragment_match_events_0".equals(tag)) {
                return new MatchPreviewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_events is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/fragment_match_lineups_0".equals(tag)) {
                return new MatchLineupsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_lineups is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/fragment_match_odds_0".equals(tag)) {
                return new MatchOddsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_odds is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/fragment_match_stats_0".equals(tag)) {
                return new MatchStatsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_stats is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/fragment_match_tags_0".equals(tag)) {
                return new ToolbarBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_tags is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/fragment_match_web_0".equals(tag)) {
                return new WebContentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_match_web is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/fragment_notifications_settings_0".equals(tag)) {
                return new NotificationSettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_notifications_settings is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/fragment_onboarding_v2_card_video_rendering_0".equals(tag)) {
                return new OnboardingCardVideoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_onboarding_v2_card_video_rendering is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/fragment_onboarding_v2_check_premium_0".equals(tag)) {
                return new CheckPremiumFragmentBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_onboarding_v2_check_premium is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/fragment_phone_error_0".equals(tag)) {
                return new ShopSheetDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_phone_error is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_player_profile_0".equals(tag)) {
                return new PlayerProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/fragment_player_profile_attack_0".equals(tag)) {
                return new PlayerStatsBinding4(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_attack is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/fragment_player_profile_clean_sheet_0".equals(tag)) {
                return new PlayerStatsBinding5(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_clean_sheet is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/fragment_player_profile_defence_0".equals(tag)) {
                return new PlayerStatsBinding6(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_defence is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/fragment_player_profile_discipline_0".equals(tag)) {
                return new PlayerStatsBinding8(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_discipline is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/fragment_player_profile_distribution_0".equals(tag)) {
                return new PlayerStatsBinding9(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_distribution is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/fragment_player_profile_general_0".equals(tag)) {
                return new PlayerProfileGeneralBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_general is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/fragment_player_profile_save_0".equals(tag)) {
                return new PlayerStatsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile_save is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/fragment_player_tags_0".equals(tag)) {
                return new ToolbarBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_tags is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/fragment_post_premium_0".equals(tag)) {
                return new PostPremiumBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_post_premium is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/fragment_predict_score_0".equals(tag)) {
                return new PredictScoreBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_predict_score is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/fragment_predict_score_friend_0".equals(tag)) {
                return new ScorePredictionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_predict_score_friend is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/fragment_premium_details_0".equals(tag)) {
                return new BottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_premium_details is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/fragment_profile_new_0".equals(tag)) {
                return new ProfileFragmentBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_profile_new is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/fragment_purchased_gifts_list_0".equals(tag)) {
                return new PurchasedGiftsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_purchased_gifts_list is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/fragment_quiz_content_0".equals(tag)) {
                return new QuizContentBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_content is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/fragment_quiz_no_images_0".equals(tag)) {
                return new QuizNoImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_no_images is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/fragment_quiz_one_image_0".equals(tag)) {
                return new QuizOneImageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_one_image is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/fragment_quiz_result_0".equals(tag)) {
                return new FragmentQuizResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_result is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_quiz_rules_0".equals(tag)) {
                return new QuizRulesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_rules is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_quiz_true_false_0".equals(tag)) {
                return new QuizTrueFalseBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_true_false is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_quiz_two_images_0".equals(tag)) {
                return new QuizQuestionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_quiz_two_images is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new RegisterChatFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_register is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_remote_resourse_0".equals(tag)) {
                return new FeedDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_remote_resourse is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_s11_how_to_earn_points_0".equals(tag)) {
                return new Starting11HowToEarnPointsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_s11_how_to_earn_points is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_score_predictor_how_to_earn_points_0".equals(tag)) {
                return new HowToEarnPointsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_score_predictor_how_to_earn_points is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_season_leaderboards_0".equals(tag)) {
                return new SeasonLeaderboardsStarting11Binding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_season_leaderboards is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/fragment_series_list_0".equals(tag)) {
                return new SeriesListBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_series_list is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new SettingsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_settings is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_sfc_shop_0".equals(tag)) {
                return new ShopWebBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_sfc_shop is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_shop_add_address_0".equals(tag)) {
                return new ShopAddAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_add_address is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_shop_city_picker_0".equals(tag)) {
                return new ShopCityPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_city_picker is invalid. Received: ", tag));
            }
            case 100: {
              if ("layout/fragment_shop_country_picker_0".equals(tag)) {
                return new ShopSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_country_picker is invalid. Received: ", tag));
            }
            default:
              break;
          }
          break;
        // From block 2 on, each block of 50 is handled by its own helper method. The helper
        // receives the tag already checked for null and returns its result directly, including
        // null.
        case 2:
          return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          // The last block covers local ids 351..400. A local id above 400 lands in default and
          // yields null, so new ids past 400 need another block here.
          return getDataBinder351To400(bindingComponent, view, localizedLayoutId, tag);
        // Any other block value, from a local id above 400, falls through to null.
        default:
          break;
      }
    }
    // Returned for layout ids this mapper does not know, and for known ids with no matching case.
    // It is never returned for a known id with a bad tag, since that throws.
    return null;
  }

  /**
   * Multi-root entry point, for layouts whose top level is several sibling views instead of one
   * root. It follows the same rules as the single-view overload: null for unknown ids,
   * RuntimeException for a missing tag, IllegalArgumentException for a wrong tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty views array returns null and does not throw, so callers cannot tell it apart from
    // an unknown layout.
    if(views.length != 0) {
      // The same lookup as the single-view path, so 0 again means the layout is not handled here.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // The tag is read from the first root view only, so views[0] must be the root that carries
        // the layout tag. Tags on the other roots are ignored.
        final Object tag = views[0].getTag();
        if(tag == null) {
          // Same rule as the single-view path: the first root view must carry a tag.
          throw new RuntimeException("view must have a tag");
        }
        // Only local id 270 is handled on this multi-root path. Any other local id gets null here,
        // even when the single-view overload knows it, so a layout moved to a multi-root form
        // needs its own branch added here.
        if(localizedLayoutId == 270) {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            // This constructor takes the binding component first and the whole views array second,
            // the reverse of the single-view constructors above.
            return new InscriptionBinding(bindingComponent, views);
          }
          // A known multi-root layout with a wrong tag throws instead of returning null, matching
          // the single-view path.
          throw new IllegalArgumentException(i_2.c("The tag for jersey_inscription_customize_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an empty array, an unknown layout id, or a known id that this path does not
    // handle.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id. 0 means "unknown" here too, so callers
   * cannot tell a null tag from an unregistered one.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered before the map is touched. The result is 0, the same as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must be the full tag string, exactly as stored in idByName. Unboxing happens only
    // after the null check, so a missing key gives 0 and not a NullPointerException.
    Integer tmpVal = IdLookupHolder.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in its own nested class so that idByName is created only when the holder is first used,
   * which in the shown code is by getLayoutId. Binding a view through getDataBinder never touches
   * it.
   */
  public static final class IdLookupHolder {
    /**
     * Keyed by tag string, valued by layout id. 393 is only the initial capacity; the map still
     * grows if more entries are put.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<>(393);
  }
}
