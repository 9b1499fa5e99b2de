/*
 * Turns an inflated layout's root view into its generated ViewDataBinding. A resource layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 390. The local id
 * picks a switch case, and that case checks the root view's tag string before it constructs one
 * binding class. Local ids 1 to 100 are handled inline and the rest by six static helpers, each
 * covering a block of 50. getLayoutId works in the opposite direction, from a tag string to a
 * resource id, through the lazily built IdLookupHolder table. Unknown ids yield null, while a
 * known id with a null or unexpected tag throws.
 */
package se.velrivik.pitch;

import android.util.SparseIntArray;
import android.view.View;
import androidx.activity.i_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import keymaps.KeyMaps;
import se.velrivik.pitch.juarez.R;

import app.databinding.ActionButtonBinding;
import app.databinding.ActionDialogBinding;
import app.databinding.AdBannerItemBinding;
import app.databinding.AdWebViewBinding;
import app.databinding.AddressBinding2;
import app.databinding.AddressBinding;
import app.databinding.AlternativeLoginBinding2;
import app.databinding.AnswerListBinding;
import app.databinding.ArticleDetailsBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BasketballTableBinding3;
import app.databinding.BasketballTableBinding;
import app.databinding.BasketballTableRowBinding;
import app.databinding.BellTitleBinding;
import app.databinding.BirthdatePickerBinding;
import app.databinding.BitmapCardBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.CartProductItemBinding;
import app.databinding.CashlessActionsBinding;
import app.databinding.CashlessCardBinding2;
import app.databinding.CashlessCardsBinding2;
import app.databinding.CashlessCardsBinding4;
import app.databinding.CashlessFragmentBinding;
import app.databinding.CashlessTransactionBinding;
import app.databinding.ChatAttachmentBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CheckPremiumFragmentBinding2;
import app.databinding.CheckinPlaceBinding;
import app.databinding.CheckinPlacesBinding;
import app.databinding.CircleAvatarBinding;
import app.databinding.CityItemBinding;
import app.databinding.ClickableButtonBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CoachItemBinding2;
import app.databinding.CoachItemBinding;
import app.databinding.CoachListBinding;
import app.databinding.CollectIdArtifactBinding;
import app.databinding.CollectIdItemBinding;
import app.databinding.CollectIdMediaBinding;
import app.databinding.CollectIdPagerBinding;
import app.databinding.CollectIdProductAboutBinding;
import app.databinding.CollectIdProductBinding;
import app.databinding.CommentBinding2;
import app.databinding.CommentBinding;
import app.databinding.CommentInputBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.CommentItemBinding;
import app.databinding.CounterBinding;
import app.databinding.CountryBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CouponDialogBindingImpl;
import app.databinding.CreatePinBinding2;
import app.databinding.CreateTopicBindingImpl;
import app.databinding.DatePickerDialogBinding;
import app.databinding.DialogBinding;
import app.databinding.DiscussFragmentBinding;
import app.databinding.DistrictItemBinding;
import app.databinding.DreamTeamBinding2;
import app.databinding.DreamTeamBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EmailLoginBinding;
import app.databinding.EmailLoginDialogBinding;
import app.databinding.EmailLoginFragmentBinding;
import app.databinding.EmailVerificationBinding2;
import app.databinding.EmptyCartBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.EnableBiometricBindingImpl;
import app.databinding.EventBinding;
import app.databinding.EventItemBinding;
import app.databinding.FeedActionsBinding;
import app.databinding.FeedCommentsBinding3;
import app.databinding.FeedCommentsBinding;
import app.databinding.FeedDetailBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.FeedItemBinding3;
import app.databinding.FeedItemBinding4;
import app.databinding.FeedItemBinding5;
import app.databinding.FeedItemBindingImpl;
import app.databinding.FixturesResultsBindingImpl;
import app.databinding.FragmentDiscussBinding2;
import app.databinding.FragmentFeedBinding;
import app.databinding.FragmentMailVerificationBinding;
import app.databinding.FragmentQuizResultsBinding;
import app.databinding.FragmentShopSucceedPurchaseBinding;
import app.databinding.FragmentSingleStoryBinding;
import app.databinding.FragmentStarting11Binding;
import app.databinding.FragmentStoriesBinding;
import app.databinding.FragmentStreamAmgVideoDetailsBinding;
import app.databinding.FragmentStringTagsBinding;
import app.databinding.FragmentSupportersCommentsBinding;
import app.databinding.FragmentTablesBinding;
import app.databinding.FragmentVoucherBinding;
import app.databinding.FullscreenPlayerBinding;
import app.databinding.GamBannerBinding;
import app.databinding.GiftCardBinding;
import app.databinding.GiftDetailBinding;
import app.databinding.GiftReceivedBinding2;
import app.databinding.GiftSubscriptionBinding;
import app.databinding.GiftSuccessBinding;
import app.databinding.GoalEventBinding;
import app.databinding.HalfTimeBinding2;
import app.databinding.HalfTimeBinding4;
import app.databinding.HowToEarnPointsBinding;
import app.databinding.ImageDescriptionBinding;
import app.databinding.IncludeCountersContainerBinding;
import app.databinding.IncludeProfileInviteFriendBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.InjureEventBinding;
import app.databinding.InputFieldBinding;
import app.databinding.InscriptionBinding;
import app.databinding.ItemAttachKeyboardBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.GiftCardBigBindingImpl;
import app.databinding.ItemFrameBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemPickerBindingImpl;
import app.databinding.ItemStarting11PlayerBinding;
import app.databinding.ItemSubscriptionPremiumCardBinding;
import app.databinding.ItemTableBinding;
import app.databinding.JerseyPremiumBannerBinding;
import app.databinding.LayoutCarouselListBinding;
import app.databinding.LayoutCashlessMyBalanceBinding;
import app.databinding.LayoutMatchLineupsSubstitutionsBinding;
import app.databinding.LayoutS11LeaderboardEmptyBinding;
import app.databinding.LayoutS11LeaderboardLeaderBinding;
import app.databinding.LayoutVoucherQrBinding;
import app.databinding.LeaderboardRankBinding;
import app.databinding.LeaderboardsCommentBinding;
import app.databinding.LeaguesBinding;
import app.databinding.LineupHeaderBindingImpl;
import app.databinding.ListBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ManOfTheMatchBinding;
import app.databinding.ManageArticleBinding;
import app.databinding.MatchCardBinding2;
import app.databinding.MatchFragmentBindingImpl;
import app.databinding.MatchItemBinding2;
import app.databinding.MatchLineupsBinding;
import app.databinding.MatchPreviewBinding;
import app.databinding.MatchResultBadgeBinding;
import app.databinding.MatchResultBinding;
import app.databinding.MatchStatProgressBinding;
import app.databinding.MicropaymentsItemBinding;
import app.databinding.MyWardrobeBinding;
import app.databinding.NfcDialogBinding;
import app.databinding.NfcScanFragmentBinding;
import app.databinding.NotificationPromptBinding2;
import app.databinding.NotificationPromptBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnboardingMessageBinding2;
import app.databinding.OnboardingMessageBinding;
import app.databinding.OnboardingPhoneBinding;
import app.databinding.OnboardingProfileCardBinding;
import app.databinding.OnboardingQuestionBinding;
import app.databinding.OnboardingV2AnswersSelectJerseyGenderBinding;
import app.databinding.OnboardingV2AnswersUserAgreementBinding;
import app.databinding.OnboardingV2EmailSetNewPasswordBinding;
import app.databinding.AnswerButtonBinding;
import app.databinding.OnboardingV2ItemUserAgreementAnswerBinding;
import app.databinding.OnboardingV2LoginBinding;
import app.databinding.OnboardingV2SocialAuthChoicesBinding;
import app.databinding.OwnMessageBinding;
import app.databinding.PagerStateBinding2;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaywallButtonBinding;
import app.databinding.PenaltyShootoutBinding2;
import app.databinding.PenaltyShootoutBinding;
import app.databinding.PlayerItemBinding2;
import app.databinding.PlayerProfileBindingImpl;
import app.databinding.PlayerStatsBinding2;
import app.databinding.PlayerStatsBinding4;
import app.databinding.PlayerStatsBinding5;
import app.databinding.PlayerStatsBinding6;
import app.databinding.PlayerStatsBinding8;
import app.databinding.PlayerStatsBinding9;
import app.databinding.PostPremiumBinding2;
import app.databinding.PredictScoreBinding2;
import app.databinding.PremiumButtonsBinding;
import app.databinding.PremiumPromptBinding;
import app.databinding.PriceCardBinding;
import app.databinding.ProductHistoryBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProfileButtonBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCashlessBinding2;
import app.databinding.ProfileContentBinding;
import app.databinding.ProfileFragmentBinding5;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProfileMembershipBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.PurchaseSubscriptionBinding;
import app.databinding.PurchasedGiftsListBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuizCardBinding;
import app.databinding.QuizContentBinding2;
import app.databinding.QuizItemBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.QuizQuestionItemBinding;
import app.databinding.QuizRulesBinding;
import app.databinding.RankingRowBinding;
import app.databinding.ReactionTextBinding;
import app.databinding.RegisterChatFragmentBinding;
import app.databinding.ScorePredictionBinding2;
import app.databinding.ScorePredictionBinding;
import app.databinding.ScorePredictorConfirmedBinding2;
import app.databinding.SearchSheetBinding;
import app.databinding.SeasonLeaderboardsStarting11Binding;
import app.databinding.SelectPlayerFragmentBinding;
import app.databinding.SeriesItemBinding2;
import app.databinding.SeriesItemBinding;
import app.databinding.SeriesListBinding2;
import app.databinding.SeriesListBinding3;
import app.databinding.SettingsBinding2;
import app.databinding.ShippingMethodBinding;
import app.databinding.ShippingMethodsBinding;
import app.databinding.ShopAddAddressBindingImpl;
import app.databinding.ShopCartFragmentBinding;
import app.databinding.ShopCategoryItemBinding;
import app.databinding.ShopDialogButtonsBinding;
import app.databinding.ShopErrorPurchaseFragmentBinding;
import app.databinding.ShopFragmentBindingImpl;
import app.databinding.ShopItemAddedBinding;
import app.databinding.ShopItemDetailsFragmentBinding;
import app.databinding.WardrobeItemBinding;
import app.databinding.ShopItemTotalBinding;
import app.databinding.ShopJerseyCustomizationApprovedCardBinding;
import app.databinding.ShopJerseyCustomizationBinding;
import app.databinding.ShopLoginFragmentBinding;
import app.databinding.ShopLoginMessageBinding;
import app.databinding.ShopPickAddressBinding;
import app.databinding.ShopPremiumOnlyPlaceholderBinding;
import app.databinding.ShopSheetBinding;
import app.databinding.ShopSheetDialogBinding;
import app.databinding.ShopWardrobeBinding;
import app.databinding.ShopWebBinding2;
import app.databinding.ShopWebBinding;
import app.databinding.ShopWebHolderBindingImpl;
import app.databinding.ShopWebViewBinding2;
import app.databinding.SingleSeriesBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SmaChatFragmentBinding;
import app.databinding.SocialFragmentBinding;
import app.databinding.SocialPagerBinding2;
import app.databinding.SponsorShopWebBinding;
import app.databinding.SquadBindingImpl;
import app.databinding.StandardShopWebBinding;
import app.databinding.Starting11CardBinding;
import app.databinding.Starting11HowToEarnPointsBinding;
import app.databinding.Starting11LineupConfirmedBinding;
import app.databinding.Starting11RankBinding2;
import app.databinding.StatsDeltaBinding;
import app.databinding.StickerItemBinding;
import app.databinding.StoryCollectionItemBinding;
import app.databinding.StoryFragmentBinding2;
import app.databinding.StoryFragmentBindingImpl;
import app.databinding.StoryOverlayBinding;
import app.databinding.SubscriptionCardBinding;
import app.databinding.SubscriptionPagerItemBinding2;
import app.databinding.SubscriptionPagerItemBinding;
import app.databinding.SubscriptionShelfBottomSheetBinding;
import app.databinding.SubscriptionSliderBinding;
import app.databinding.SubstitutionEventBinding;
import app.databinding.SubstitutionItemBinding2;
import app.databinding.SwipeListTabsBinding;
import app.databinding.TableBinding3;
import app.databinding.TableEntryRowBinding2;
import app.databinding.TableEntryRowBinding;
import app.databinding.TableNameBinding;
import app.databinding.TableTitleBinding2;
import app.databinding.TableTitleBinding;
import app.databinding.TeamBadgeBinding;
import app.databinding.TeamSlugButtonBinding;
import app.databinding.TeamTableRowBinding;
import app.databinding.TeamsBinding2;
import app.databinding.TeamsFragmentBinding2;
import app.databinding.TextBinding2;
import app.databinding.TextBindingImpl;
import app.databinding.TicketBinding;
import app.databinding.TicketCardBinding;
import app.databinding.TicketDetailBinding2;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketDetailsBinding2;
import app.databinding.TicketsBinding;
import app.databinding.TimerLabelBinding;
import app.databinding.TitledButtonBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.TopicDetailsBinding2;
import app.databinding.TwoLineListBinding;
import app.databinding.UserBadgeBinding;
import app.databinding.PriceLabelsBinding;
import app.databinding.UserItemBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.VideoDetailsBinding2;
import app.databinding.VideoDetailsBindingImpl;
import app.databinding.CommentBinding2;
import app.databinding.ViewCommentatorMessageSpecialBinding;
import app.databinding.ViewDialogMoreBinding;
import app.databinding.ViewEmojiBinding;
import app.databinding.ViewFeedFilterBinding;
import app.databinding.ViewItemCountryHeaderBinding;
import app.databinding.ViewMatchStatusBinding;
import app.databinding.ViewStarting11FieldBinding;
import app.databinding.ViewStateBindingImpl;
import app.databinding.ViewTableSelectorBinding;
import app.databinding.VisibilityBinding;
import app.databinding.VoucherBinding;
import app.databinding.VoucherItemInProfileBinding;
import app.databinding.WardrobeItemBinding;
import app.databinding.WebContentBinding;
import app.databinding.WebViewBinding;
import app.databinding.WhistleBinding;
import app.databinding.YoutubeVideoDetailsBinding;
import databinding.AddToCartBottomSheetFragmentBinding;
import databinding.BottomSheetQuizAnswerBinding;
import databinding.ChatsListBinding;
import databinding.ClubCommentsBinding;
import databinding.CollectIdImageDetailsBinding;
import databinding.ConnectSocialLoginBinding;
import databinding.DialogOnboardingRestartBinding;
import databinding.DialogOnboardingRestartConfirmBinding;
import databinding.DiscussPageBinding;
import databinding.FootballBinding;
import databinding.FragmentAarauShopBinding;
import databinding.FragmentBasketballBinding;
import databinding.FragmentBasketballFixturesResultsBinding;
import databinding.FragmentBasketballTablesBinding;
import databinding.InviteFriendsBinding;
import databinding.ItemPaymentMethodBindingImpl;
import app.databinding.MatchCardBinding;
import app.databinding.PlayerListItemBinding;
import app.databinding.PlayerItemBinding3;
import app.databinding.PlayerListBinding;
import app.databinding.PlayerListBinding2;
import databinding.ItemPollBindingImpl;
import app.databinding.PollAnswerItemBinding;
import databinding.ItemPremiumSliderProfileBindingImpl;
import app.databinding.ImageUrlBinding;
import app.databinding.ProfileAdBinding2;
import app.databinding.ProfileAdBinding;
import app.databinding.ProfileBinding2;
import databinding.ItemProfileGamBannerBindingImpl;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileListBinding;
import app.databinding.DrawableTextBinding;
import app.databinding.LoyaltyProfileBinding;
import app.databinding.ProfileFragmentBinding2;
import databinding.ItemProfileS11YourPointsBindingImpl;
import databinding.ItemProfileScorePredictorYourPointsBindingImpl;
import app.databinding.ProfileCashlessBinding;
import databinding.ItemProfileSubscriptionBindingImpl;
import app.databinding.ProfileSubscriptionShelfBinding;
import app.databinding.ProfileTicketsBinding;
import app.databinding.ProfileVouchersBinding;
import databinding.ItemProfileWardrobeBindingImpl;
import app.databinding.PurchasedGiftBinding;
import databinding.ItemRemoteResouceBindingImpl;
import databinding.ItemRemoteResourceBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.StatsItemBinding;
import databinding.ItemS11LeaderboardParticipantBindingImpl;
import app.databinding.Starting11PlayerItemBinding;
import databinding.ItemS11PlayerHolderBindingImpl;
import app.databinding.LeagueItemBinding;
import app.databinding.ImageBinding;
import databinding.ItemSelectorBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.OauthProviderBinding;
import databinding.ItemShopAddressSelectorBindingImpl;
import databinding.ItemShopEmptyAddressesPlaceholderBindingImpl;
import app.databinding.StandingBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.WebShopCategoryBinding;
import databinding.ItemSocialAuthBindingImpl;
import app.databinding.SquadOrderItemBinding;
import databinding.ItemSponsorShopBindingImpl;
import databinding.ItemSquadBindingImpl;
import databinding.ItemSquadNumberBindingImpl;
import app.databinding.SquadPlayerBinding2;
import databinding.ItemSquadPlayerDetailBindingImpl;
import databinding.ManOfTheMatchQuestionBinding;
import databinding.MatchLineupSubstitutionAwayBinding;
import databinding.MatchOddsBinding;
import databinding.MatchPreviewRedCardBinding;
import databinding.MatchStatsBinding;
import databinding.NotificationChannelsBinding;
import databinding.OnboardingCardVideoBinding;
import app.databinding.PlayerStatsBinding;
import databinding.QuizNoImagesBinding;
import databinding.QuizOneImageBinding;
import databinding.QuizTrueFalseBinding;
import databinding.ShopCityPickerBinding;

/**
 * Extends the data binding library's DataBinderMapper and overrides both getDataBinder forms,
 * getLayoutId and collectDependencies. All lookup state is static and is filled in static
 * initialisers, so every instance shares the same tables, and the methods shown here only read
 * them. A layout of this module must be registered in three places that are kept in step by hand:
 * a put in INTERNAL_LAYOUT_ID_LOOKUP, a tag-checking switch case for its local id, and an entry
 * for its tag in IdLookupHolder.idByName. If one of the three is left out, that layout either
 * returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	public static final SparseIntArray layoutIds = new SparseIntArray(388);

  /**
   * Keys are R.layout resource ids and values are this class's local ids, 1 to 390.
   * SparseIntArray.get returns 0 for a key it does not hold, so local ids start at 1 and 0 can
   * mean "not a layout of this mapper". The 388 passed to the constructor is only an initial
   * capacity: the static block stores 390 pairs and the array grows to fit. SparseIntArray keeps
   * its keys sorted internally, so the order of the puts below has no effect on lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(388);

  static {
    // The local id of each layout is the case that builds its binding below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    // Values run from 1 to 390 with no gaps, and dispatch relies on that: (id - 1) / 50 chooses
    // the block and an exact case then chooses the binding. Changing the number given to a layout
    // here means changing its case label to match. For ids 351 and above it also means changing
    // the LAYOUT_ constant. Otherwise the view reaches a case that expects a different tag and
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_cart_bottom_sheet_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quiz_answer, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_s11_dream_team, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_s11_shared, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_series_big, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_series_small, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_id_inventory_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_id_product_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_id_scanned_fragment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cashless_card_action, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cashless_card_entry, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_options, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_quiz, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_restart, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_restart_confirm, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_s11_lineup_confirmed, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score_predictor_confirmed, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_player, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aarau_shop, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternative_login, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basketball, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basketball_fixtures_results, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basketball_tables, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bsc_shop, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashless_cards, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_comments, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_id_image_details, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_id_product_about, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_id_product_history, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_id_video_details, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_social_login, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_picker, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_topic, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_page, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_paged, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_biometric, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixtures_results, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_football, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_premium, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goztepe_shop_web_holder, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, 50);
    // Local id 51 opens the second block, because (51 - 1) / 50 = 1. fragment_item_selector is
    // therefore matched by the inline block-1 switch. Block 0 ends at id 50,
    // fragment_invite_friends, since (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_selector, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livestream, 52);
    // fragment_livestream_end has a single local id, 53, even though two tags lead to it: a
    // layout-land tag and a default one. Case 53 tells them apart by the tag and builds a
    // different binding class for each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livestream_end, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_confirmed, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_verification, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_article, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_events, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_lineups, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_odds, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_stats, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_tags, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_web, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_settings, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_v2_card_video_rendering, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_v2_check_premium, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_error, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_attack, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_clean_sheet, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_defence, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_discipline, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_distribution, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_general, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile_save, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_tags, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_premium, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_predict_score, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_predict_score_friend, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_details, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_new, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_gifts_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_content, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_no_images, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_one_image, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_result, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_rules, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_true_false, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_two_images, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 90);
    // The name fragment_remote_resourse is used exactly as spelled in the resource and in its tag.
    // Local id 91 builds FeedDetailBinding only for the tag "layout/fragment_remote_resourse_0",
    // so the spelling must not be changed in one place alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_resourse, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s11_how_to_earn_points, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_predictor_how_to_earn_points, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_leaderboards, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_list, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sfc_shop, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_add_address, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_city_picker, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_country_picker, 100);
    // Local id 101 is the first value served by a helper method. (101 - 1) / 50 = 2, and case 2 of
    // the outer switch hands the id to getDataBinder101To150. fragment_shop_district_picker is
    // therefore handled outside getDataBinder's own body, while the city and country pickers at 99
    // and 100 are handled inside it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_district_picker, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_item_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_login, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_pick_address, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_web, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_web_holder, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_web_view, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_series, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_story, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_page, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_squad, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_shop, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starting_11, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_collection, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_amg_video_details, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_string_tags, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_gift_received, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_gift_success_purchase, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_shelf, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supporters_comments, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tables, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_container, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_details, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_details_new, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volleyball, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video_details, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card_big, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card_small, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_counters_container, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_card_club_logo, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_collect_id, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_connect_gss, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_enable_notifications_card, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_invite_friend, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_open_shop, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_subscription, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_subscription_shelf, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_wardrobe, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shop_premium_banner, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_teams, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_keyboard, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, 150);
    // (151 - 1) / 50 = 3, so item_banner and the ids after it, up to item_notification_channels at
    // 200, are routed to getDataBinder151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basketball_table, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basketball_table_entry, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basketball_table_flat, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashless_transaction, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_option, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coach, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coach_view, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaches, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_id_product_history, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_id_product_history_image, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_id_product_history_video, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_new, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_method, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_cart_placeholder, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_player_message, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixture_card, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixture_card_title, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gam_banner, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_banner, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_button, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_label, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locking_category_tab, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_man_of_the_match, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_man_of_the_match_question, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_article_image, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_add_time, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_cards, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_goal, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_half_time, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_injure, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_lineup_substitution_away, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_lineup_substitution_home, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_penalty_shootout, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_preview_goal, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_preview_half_time, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_preview_penalty_shootout, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_preview_red_card, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_result, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_result_pre_match_section, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_start_end, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_stats, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_substitution, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_channels, 200);
    // From 201 on, (id - 1) / 50 = 4 and getDataBinder201To250 takes over. item_payment_method is
    // its first case, and item_squad_player_detail at 250 is its last, since (250 - 1) / 50 is
    // still 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinned_match, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_selector, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_view, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_players, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_question, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_slider_profile, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_banner, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_collect_id, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_forza_gam_banner, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_gam_banner, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_invite_friends, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_loyalty_cards, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_loyalty_mission_score, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_loyalty_score, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_notifications, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_s11_your_points, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_score_predictor_your_points, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_standard_cashless, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_subscription, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_subscription_shelf, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_tickets, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_vouchers, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_wardrobe, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_gift, 227);
    // item_remote_resouce (228) and item_remote_resource (229) are two separate layouts, each with
    // its own id, tag and binding class, ItemRemoteResouceBindingImpl and
    // ItemRemoteResourceBindingImpl. A tag for one is never accepted under the other's id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_resouce, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_resource, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_formation, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_how_to_earn_points, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_leaderboard_participant, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_player, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_player_holder, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s11_season_leaderboard_selector, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scanned_collectid_image, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_oauth_provider, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_address_selector, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_empty_addresses_placeholder, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_toolbar, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_web_button, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_auth, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_option, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_shop, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squad, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squad_number, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squad_player, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squad_player_detail, 250);
    // (251 - 1) / 50 = 5 sends ids 251 to 300 to getDataBinder251To300. That range includes the
    // three-tag table layouts at 262 and 264 and the multi-view layout at 270.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squad_player_view, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starting11_player, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starting_11, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_collection, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory_horizontal, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_benefit, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_pager_app_bar, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_pager_title, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_premium_card, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, 261);
    // item_table_entry (262) and item_table_header (264) each have three tags in idByName:
    // default, layout-land and layout-land-xxxhdpi. All three lead to this one local id, and the
    // case picks one of three binding classes by the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_entry, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_flat, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_header, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teamtab_api_variant, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_card, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_card_new, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_card, 269);
    // jersey_inscription_customize_view, id 270, is the only layout accepted by the View[]
    // overload of getDataBinder. The single-view path reaches the same binding class through case
    // 270 in getDataBinder251To300, which wraps the single view in a one-element array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jersey_inscription_customize_view, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_header, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barcode_card, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_list, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_add_new_card, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_card, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_latest_transactions, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_my_balance, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_standard, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashless_standard_empty, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_buttons_dark, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboards, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lineup_confirmed_state, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_lineups_substitutions, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_micropayments_player, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_year_picker, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_leaderboard_empty, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_leaderboard_leader, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_leaderboard_you, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_lineup_state, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_season_leaderboard_selector, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s11_your_lineup_result, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_predictor, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_comment, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_series_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_full, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_header_match, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_header_season, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_info_item, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic, 300);
    // 301 gives (301 - 1) / 50 = 6, so the voucher, quiz, onboarding and shop layouts from 301 to
    // 350 go to getDataBinder301To350.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_alphanumeric, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_qr, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_carousel, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_cashless_standard_small, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_quiz, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_quiz_answer, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_quiz_answered, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_dialog, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_scan_fragment, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_profile_card, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_input_name, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_input_password, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_input_phone, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_input_text, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_select_birthday, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_select_jersey_gender, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_select_player, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_user_agreement, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_answers_welcome, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_email_forgot_password, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_email_login, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_email_login_already_registered, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_email_set_new_password, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_email_verification, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_answer_welcome, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_header, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_opponent_message, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_own_message, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_post_onboarding_opponent_message, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_post_onboarding_service_message, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_service_message, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_service_timer, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_item_user_agreement_answer, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_login, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_profile_card, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_v2_social_auth_choices, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_card, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_player_fragment, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_error_purchase_fragment, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_cart, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_my_wardrobe, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_billing_address, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_customization_sticker, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_delivery_address, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_delivery_method, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_payment_method, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_product_card, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_product_in_cart, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_product_in_profile, 350);
    // From 351 on, getDataBinder351To400 matches ids through named LAYOUT_ constants rather than
    // literal case labels. Each constant has to equal the value stored here; for example,
    // LAYOUT_SHOPITEMPRODUCTINWARDROBE is 351, which is the value put for
    // shop_item_product_in_wardrobe.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_product_in_wardrobe, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_total, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_jersey_customization, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_jersey_customization_approved_card, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_layout_top_sheet_gender_filter, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_login_message, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_premium_only_banner, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_premium_only_placeholder, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_succeed_purchase_fragment, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_stats_sdk, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_with_badge, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_item_in_profile, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_added_product_layout, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_text, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_floating_layout, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_message, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_commentator_image, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_commentator_message, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_commentator_message_special, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_help, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_list, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_more, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_shop_coupon, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emoji, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_filter, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intro_overlay, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_city, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_country, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_country_header, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_district, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shop_picker_header, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_status, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_premium_overlay, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_item_country, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_starting_11_field, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_table_selector, 387);
    // voucher_item_in_profile, 388, is the last id that follows the alphabetical order of layout
    // names. LAYOUT_VOUCHERITEMINPROFILE repeats this value, and the case labelled with it builds
    // VoucherItemInProfileBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_item_in_profile, 388);
    // item_team_variant and item_team_players take 389 and 390, out of name order. That does not
    // matter, because SparseIntArray orders by key and dispatch uses only the value. (389 - 1) /
    // 50 = 7, so both go to getDataBinder351To400, where LAYOUT_ITEMTEAMVARIANT and
    // LAYOUT_ITEMTEAMPLAYERS label their cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_variant, 389);
    // 390 is the highest local id. (390 - 1) / 50 = 7 keeps it in the last helper's block, which
    // nominally spans 351 to 400. Ids 391 to 400 would reach that helper, match no case and return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_players, 390);
  }

  /**
   * Called with the root view of one inflated layout and that layout's resource id. The method
   * maps the resource id to a local id, requires a tag, selects the 50-wide block and lets the
   * case compare the tag with the exact string written for that layout before building the
   * binding. When layoutId is not a layout of this mapper it returns null without reading the tag;
   * null tells the caller that this mapper has no binding for the id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put. A layout from another
    // module therefore reads 0 here and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard runs before the tag check. An unregistered layout whose view has no tag still
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is a string on the layout's root view, such as "layout/fragment_match_0". The part
      // before the slash differs between variants such as layout and layout-land, and each case
      // compares the whole string exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be verified against its expected
        // string. The method throws RuntimeException rather than choosing a binding class without
        // that check.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are grouped in blocks of 50; blocks from 101 on are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds local ids 1 to 50: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, and id
        // 51 gives 50 / 50 = 1. Subtracting 1 first keeps each multiple of 50 in the block that it
        // closes, instead of opening the next one.
        case 0:
          // Each id from 1 to 50 has its own case below. An id outside them would hit default,
          // break twice and end at return null.
          switch(localizedLayoutId) {
            // Each case runs the same three steps. It calls equals on the expected tag literal, so
            // any tag object, String or not, can be compared without a cast. On a match it builds
            // the binding from the view and the component. Otherwise it throws
            // IllegalArgumentException with a message from i_2.c, given the layout's text and the
            // tag. Id 1 therefore accepts only "layout/activity_main_0" and builds
            // MainActivityBinding.
            case 1: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for activity_main is invalid. Received: ", tag));
            }
            // AddToCartBottomSheetFragmentBinding is imported from the databinding package, while
            // most binding classes come from app.databinding. The dispatch treats both packages
            // alike, and only the imports decide which class a bare name refers to.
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
            // Ids 4 and 5 belong to two different bottom sheet layouts, bound by DreamTeamBinding
            // and DreamTeamBinding2. Each case accepts only its own tag string, so moving a tag to
            // the other case would make both sheets throw.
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
            // card_series_big (6) and card_series_small (7) build SeriesItemBinding and
            // SeriesItemBinding2. The suffix in a class name has no relation to the local id, so
            // these cases are the only record of which class belongs to which card.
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
            // collect_id_scanned_fragment is bound by CollectIdPagerBinding. Class names in this
            // mapper seldom echo the layout name, so a layout is best traced by searching for its
            // tag string rather than for a class name.
            case 10: {
              if ("layout/collect_id_scanned_fragment_0".equals(tag)) {
                return new CollectIdPagerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for collect_id_scanned_fragment is invalid. Received: ", tag));
            }
            // The two cashless card dialogs, ids 11 and 12, build CashlessActionsBinding and
            // CashlessFragmentBinding. The tags differ only in their last word, action versus
            // entry, and a dialog inflated from one layout must never reach the other case.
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
            // Ids 18 and 19 are the confirmation dialogs of two different games, bound by
            // Starting11LineupConfirmedBinding and ScorePredictorConfirmedBinding2. Their tags
            // both end in "_confirmed_0", and exact equality keeps them apart.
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
            // fragment_aarau_shop (21), fragment_bsc_shop (27), fragment_goztepe_shop_web_holder
            // (49), fragment_sfc_shop (97), the shop web trio at 105 to 107 and
            // fragment_standard_shop (113) are all separate layouts. Each builds its own binding
            // class, for example FragmentAarauShopBinding here and SponsorShopWebBinding at 27.
            // Each case accepts only its own tag, so none of them can stand in for another.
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
            // Ids 24 to 26 are the basketball screens. All three build classes from the
            // databinding package (FragmentBasketballBinding,
            // FragmentBasketballFixturesResultsBinding, FragmentBasketballTablesBinding), while
            // the football screen at 47 builds FootballBinding from the same package.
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
            // fragment_collect_id_product_history builds ListBinding, while
            // item_collect_id_product_history at 161 builds ProductHistoryBinding. The fragment
            // and the list row are different layouts even though their names share a stem, and
            // each tag is accepted under its own id only.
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
            // fragment_country_picker (37) builds SearchSheetBinding, and
            // fragment_shop_country_picker (100) builds ShopSheetBinding. These two country
            // pickers are separate layouts in separate blocks: 36 / 50 = 0 and 99 / 50 = 1.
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
                return new EditProfileBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_enable_biometric_0".equals(tag)) {
                return new EnableBiometricBindingImpl(view, bindingComponent);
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
                return new FixturesResultsBindingImpl(view, bindingComponent);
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
            // Case 50 closes block 0. Local id 51 computes (51 - 1) / 50 = 1 and never reaches
            // this inner switch.
            case 50: {
              if ("layout/fragment_invite_friends_0".equals(tag)) {
                return new InviteFriendsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_invite_friends is invalid. Received: ", tag));
            }
            // Reached only by an id from 1 to 50 that has no case. After the break, the outer
            // switch breaks too and the method returns null.
            default:
              break;
          }
          // Without this break, control would fall into case 1 of the outer switch and run a
          // second inner switch on the same id. With it, an id with no case leaves the outer
          // switch and reaches return null.
          break;
        // Block 1 spans 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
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
            // Two resource variants of fragment_livestream_end share local id 53 but get different
            // bindings: the layout-land tag builds NotificationPromptBinding2 and the default tag
            // builds NotificationPromptBinding. The two strings are distinct, so the order of the
            // two checks does not change the result. A tag naming any other folder falls through
            // to the throw.
            case 53: {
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
            // A complete round trip through this mapper: getLayoutId("layout/fragment_match_0")
            // returns the resource id that this class pairs with that tag. Passing that id to
            // getDataBinder reads local id 57, gives (57 - 1) / 50 = 1, enters block 1 and,
            // because the view's tag matches, builds MatchFragmentBindingImpl.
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
            // The three tag screens, fragment_match_tags (62), fragment_player_tags (76) and
            // fragment_string_tags (119), build ToolbarBinding2, ToolbarBinding and
            // FragmentStringTagsBinding. Despite the similar names they are three independent
            // cases in two blocks.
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
            // fragment_phone_error is bound by ShopSheetDialogBinding. As elsewhere in this
            // mapper, the class name does not reveal the layout, and only the tag comparison ties
            // them together.
            case 67: {
              if ("layout/fragment_phone_error_0".equals(tag)) {
                return new ShopSheetDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_phone_error is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_player_profile_0".equals(tag)) {
                return new PlayerProfileBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_player_profile is invalid. Received: ", tag));
            }
            // Cases 69 to 75 each bind one player profile tab layout to its own PlayerStatsBinding
            // variant. The suffixes do not follow the id order: 69 builds PlayerStatsBinding4, 74
            // builds PlayerStatsBinding and 75 builds PlayerStatsBinding2. Only these cases record
            // the pairing.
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
                return new PlayerStatsBinding(view, bindingComponent);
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
            // fragment_profile_new (81) builds ProfileFragmentBindingImpl. The many profile item
            // layouts from 210 to 226 are handled separately in getDataBinder201To250, each with
            // its own class.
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
            // The quiz question variants use four ids: no images at 84, one image at 85, true or
            // false at 88, and two images at 89. The first three build classes from the
            // databinding package, and 89 builds QuizQuestionBinding.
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
            // The tag literal keeps the spelling resourse, the same as the resource name. The
            // comparison is exact, so a tag spelled resource would not match here and would throw.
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
                return new ShopAddAddressBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_add_address is invalid. Received: ", tag));
            }
            // The shop pickers are split across blocks: city at 99 and country at 100 sit in block
            // 1, while district at 101 gives (101 - 1) / 50 = 2 and is handled by
            // getDataBinder101To150.
            case 99: {
              if ("layout/fragment_shop_city_picker_0".equals(tag)) {
                return new ShopCityPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_city_picker is invalid. Received: ", tag));
            }
            // Case 100 closes block 1. The next id, 101, computes to block 2 and is delegated.
            case 100: {
              if ("layout/fragment_shop_country_picker_0".equals(tag)) {
                return new ShopSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_country_picker is invalid. Received: ", tag));
            }
            // Reached only by an id from 51 to 100 that has no case. It leads to return null.
            default:
              break;
          }
          // This break stops fall-through into case 2. Without it, an id with no case in block 1
          // would be handed to getDataBinder101To150.
          break;
        // Block 2 starts at 101, since (101 - 1) / 50 = 2, and ends at 150, since 149 / 50 = 2.
        case 2:
          // The helper receives the local id, not layoutId, together with the tag that was already
          // checked for null. Whatever it returns, null included, becomes this method's result.
          return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
        // Blocks 3 to 6 follow the same arithmetic: 151 gives 3, 201 gives 4, 251 gives 5 and 301
        // gives 6. Each block hands the id to the helper named for that range.
        case 3:
          return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
        // Block 7 holds 351 to 400. The highest registered id, 390, gives 389 / 50 = 7 and lands
        // here.
        case 7:
          return getDataBinder351To400(bindingComponent, view, localizedLayoutId, tag);
        // Only a local id of 401 or more would reach this default, and the lookup's values stop at
        // 390.
        default:
          break;
      }
    }
    // The common exit for an unregistered layout id, and for any id that a switch left without a
    // case.
    return null;
  }

  /**
   * The View[] form serves layouts whose binding spans several root views. Only local id 270 is
   * handled. Any other registered id returns null here, and so does an empty array, because
   * without views[0] there is no tag to read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length test comes first, so views[0] below is always within range.
    if(views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked. The remaining views are passed to the binding
        // without their tags being read.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // 270 is jersey_inscription_customize_view. InscriptionBinding takes the component first
        // and then the whole array. The single-view path reaches the same class through case 270
        // in getDataBinder251To300.
        if(localizedLayoutId == 270) {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            return new InscriptionBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(i_2.c("The tag for jersey_inscription_customize_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an empty array, an unregistered id, or a registered id other than 270.
    return null;
  }

  /**
   * The reverse direction: a tag string in, its R.layout id out. For example,
   * "layout/fragment_mail_confirmed_0" is put with R.layout.fragment_mail_confirmed in
   * IdLookupHolder. Feeding that id into getDataBinder gives local id 54 and, for a view carrying
   * the same tag, VerifyEmailBinding.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before IdLookupHolder is referenced. The holder class is therefore not
    // loaded, and its table not built, on that call.
    if (tag == null) {
      return 0;
    }
    // The first read of idByName here triggers IdLookupHolder's static initialiser. HashMap.get
    // returns null for a tag that was never put.
    Integer tmpVal = IdLookupHolder.idByName.get(tag);
    // 0 means no such layout. Unboxing happens only after the null test, so an unknown tag cannot
    // cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps internal layout ids 101 to 150 to their generated binding classes through the static
   * createBinding.
   */
  // Creates the binding for internal layout ids 101 to 150 once the view's tag matches the layout.
  public static ViewDataBinding getDataBinder101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      // Callers pass the local id, not the resource id, together with a tag that is already
      // non-null when the call comes from getDataBinder. An id outside 101 to 150 matches no case
      // and ends at return null. If called directly with a null tag, every equals test fails and
      // the matching case throws IllegalArgumentException.
      switch(localizedLayoutId) {
        // The district picker builds ItemPickerBindingImpl. Its neighbours in the shop flow, the
        // city and country pickers, are inline in getDataBinder, so changing the picker bindings
        // means touching both places.
        case  101: {
          if ("layout/fragment_shop_district_picker_0".equals(tag)) {
            return new ItemPickerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_district_picker is invalid. Received: ", tag));
        }
        case  102: {
          if ("layout/fragment_shop_item_details_0".equals(tag)) {
            return new ShopItemDetailsFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_item_details is invalid. Received: ", tag));
        }
        case  103: {
          if ("layout/fragment_shop_login_0".equals(tag)) {
            return new ShopLoginFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_login is invalid. Received: ", tag));
        }
        case  104: {
          if ("layout/fragment_shop_pick_address_0".equals(tag)) {
            return new ShopPickAddressBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_pick_address is invalid. Received: ", tag));
        }
        // fragment_shop_web (105), fragment_shop_web_holder (106) and fragment_shop_web_view (107)
        // are three layouts with three classes: ShopWebBinding, ShopWebHolderBindingImpl and
        // ShopWebViewBinding2. ShopWebBinding2, used at 97, belongs to fragment_sfc_shop, not to
        // this group.
        case  105: {
          if ("layout/fragment_shop_web_0".equals(tag)) {
            return new ShopWebBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_web is invalid. Received: ", tag));
        }
        case  106: {
          if ("layout/fragment_shop_web_holder_0".equals(tag)) {
            return new ShopWebHolderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_web_holder is invalid. Received: ", tag));
        }
        case  107: {
          if ("layout/fragment_shop_web_view_0".equals(tag)) {
            return new ShopWebViewBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_web_view is invalid. Received: ", tag));
        }
        case  108: {
          if ("layout/fragment_single_series_0".equals(tag)) {
            return new SingleSeriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_single_series is invalid. Received: ", tag));
        }
        case  109: {
          if ("layout/fragment_single_story_0".equals(tag)) {
            return new FragmentSingleStoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_single_story is invalid. Received: ", tag));
        }
        case  110: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new SocialFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_social is invalid. Received: ", tag));
        }
        case  111: {
          if ("layout/fragment_social_page_0".equals(tag)) {
            return new SocialPagerBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_social_page is invalid. Received: ", tag));
        }
        // fragment_squad (112) builds SquadBindingImpl. The squad list rows, item_squad to
        // item_squad_player_view at 247 to 251, are handled in later helpers with their own
        // classes.
        case  112: {
          if ("layout/fragment_squad_0".equals(tag)) {
            return new SquadBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_squad is invalid. Received: ", tag));
        }
        case  113: {
          if ("layout/fragment_standard_shop_0".equals(tag)) {
            return new StandardShopWebBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_standard_shop is invalid. Received: ", tag));
        }
        case  114: {
          if ("layout/fragment_starting_11_0".equals(tag)) {
            return new FragmentStarting11Binding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_starting_11 is invalid. Received: ", tag));
        }
        case  115: {
          if ("layout/fragment_stories_0".equals(tag)) {
            return new FragmentStoriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_stories is invalid. Received: ", tag));
        }
        // fragment_stories_list builds PagerStateBinding2. fragment_stories at 115 and
        // fragment_story_collection at 117 each have a binding of their own.
        case  116: {
          if ("layout/fragment_stories_list_0".equals(tag)) {
            return new PagerStateBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_stories_list is invalid. Received: ", tag));
        }
        case  117: {
          if ("layout/fragment_story_collection_0".equals(tag)) {
            return new StoryFragmentBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_story_collection is invalid. Received: ", tag));
        }
        case  118: {
          if ("layout/fragment_stream_amg_video_details_0".equals(tag)) {
            return new FragmentStreamAmgVideoDetailsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_stream_amg_video_details is invalid. Received: ", tag));
        }
        case  119: {
          if ("layout/fragment_string_tags_0".equals(tag)) {
            return new FragmentStringTagsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_string_tags is invalid. Received: ", tag));
        }
        case  120: {
          if ("layout/fragment_subscription_gift_received_0".equals(tag)) {
            return new GiftReceivedBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_subscription_gift_received is invalid. Received: ", tag));
        }
        case  121: {
          if ("layout/fragment_subscription_gift_success_purchase_0".equals(tag)) {
            return new GiftSuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_subscription_gift_success_purchase is invalid. Received: ", tag));
        }
        case  122: {
          if ("layout/fragment_subscription_shelf_0".equals(tag)) {
            return new SubscriptionShelfBottomSheetBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_subscription_shelf is invalid. Received: ", tag));
        }
        case  123: {
          if ("layout/fragment_supporters_comments_0".equals(tag)) {
            return new FragmentSupportersCommentsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_supporters_comments is invalid. Received: ", tag));
        }
        case  124: {
          if ("layout/fragment_tables_0".equals(tag)) {
            return new FragmentTablesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_tables is invalid. Received: ", tag));
        }
        // fragment_team_container builds EmptyFrameBinding. The tag still has to match exactly
        // even for a plain container layout.
        case  125: {
          if ("layout/fragment_team_container_0".equals(tag)) {
            return new EmptyFrameBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_team_container is invalid. Received: ", tag));
        }
        case  126: {
          if ("layout/fragment_teams_0".equals(tag)) {
            return new TeamsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_teams is invalid. Received: ", tag));
        }
        case  127: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new TicketDetailsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_ticket_details is invalid. Received: ", tag));
        }
        // fragment_topic_details (128) and fragment_topic_details_new (129) coexist, with
        // FeedItemBinding5 and TopicDetailsBinding2. The "_new" tag is a separate string, and each
        // layout is bound only through its own case.
        case  128: {
          if ("layout/fragment_topic_details_0".equals(tag)) {
            return new FeedItemBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_topic_details is invalid. Received: ", tag));
        }
        case  129: {
          if ("layout/fragment_topic_details_new_0".equals(tag)) {
            return new TopicDetailsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_topic_details_new is invalid. Received: ", tag));
        }
        // Several video detail screens stay separate: fragment_collect_id_video_details at 35,
        // fragment_stream_amg_video_details at 118, fragment_video_details here at 130 and
        // fragment_youtube_video_details at 133. Each has its own class.
        case  130: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new VideoDetailsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_video_details is invalid. Received: ", tag));
        }
        case  131: {
          if ("layout/fragment_volleyball_0".equals(tag)) {
            return new SwipeListTabsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_volleyball is invalid. Received: ", tag));
        }
        case  132: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_voucher is invalid. Received: ", tag));
        }
        case  133: {
          if ("layout/fragment_youtube_video_details_0".equals(tag)) {
            return new YoutubeVideoDetailsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_youtube_video_details is invalid. Received: ", tag));
        }
        // gift_card_big (134) builds GiftCardBigBindingImpl and gift_card_small (135) builds
        // GiftDetailBinding. item_gift_card at 174 is a third, separate layout.
        case  134: {
          if ("layout/gift_card_big_0".equals(tag)) {
            return new GiftCardBigBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for gift_card_big is invalid. Received: ", tag));
        }
        case  135: {
          if ("layout/gift_card_small_0".equals(tag)) {
            return new GiftDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for gift_card_small is invalid. Received: ", tag));
        }
        // Ids 136 to 147 are the include_ layouts, which are bound through the same path as full
        // screens. Each needs its own "layout/include_..._0" tag on its root view.
        case  136: {
          if ("layout/include_counters_container_0".equals(tag)) {
            return new IncludeCountersContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_counters_container is invalid. Received: ", tag));
        }
        case  137: {
          if ("layout/include_profile_card_club_logo_0".equals(tag)) {
            return new VisibilityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_card_club_logo is invalid. Received: ", tag));
        }
        case  138: {
          if ("layout/include_profile_collect_id_0".equals(tag)) {
            return new ProfileContentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_collect_id is invalid. Received: ", tag));
        }
        case  139: {
          if ("layout/include_profile_connect_gss_0".equals(tag)) {
            return new PaywallButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_connect_gss is invalid. Received: ", tag));
        }
        case  140: {
          if ("layout/include_profile_enable_notifications_card_0".equals(tag)) {
            return new BellTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_enable_notifications_card is invalid. Received: ", tag));
        }
        case  141: {
          if ("layout/include_profile_invite_friend_0".equals(tag)) {
            return new IncludeProfileInviteFriendBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_invite_friend is invalid. Received: ", tag));
        }
        case  142: {
          if ("layout/include_profile_open_shop_0".equals(tag)) {
            return new TitledButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_open_shop is invalid. Received: ", tag));
        }
        case  143: {
          if ("layout/include_profile_subscription_0".equals(tag)) {
            return new SubscriptionSliderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_subscription is invalid. Received: ", tag));
        }
        case  144: {
          if ("layout/include_profile_subscription_shelf_0".equals(tag)) {
            return new GiftSubscriptionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_subscription_shelf is invalid. Received: ", tag));
        }
        case  145: {
          if ("layout/include_profile_wardrobe_0".equals(tag)) {
            return new ShopWardrobeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_profile_wardrobe is invalid. Received: ", tag));
        }
        case  146: {
          if ("layout/include_shop_premium_banner_0".equals(tag)) {
            return new PremiumButtonsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_shop_premium_banner is invalid. Received: ", tag));
        }
        case  147: {
          if ("layout/include_toolbar_teams_0".equals(tag)) {
            return new TeamsFragmentBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for include_toolbar_teams is invalid. Received: ", tag));
        }
        case  148: {
          if ("layout/item_article_0".equals(tag)) {
            return new FeedItemBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for item_article is invalid. Received: ", tag));
        }
        case  149: {
          if ("layout/item_attach_keyboard_0".equals(tag)) {
            return new ItemAttachKeyboardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for item_attach_keyboard is invalid. Received: ", tag));
        }
        // Case 150 closes this helper's range, since (150 - 1) / 50 = 2. 151 belongs to
        // getDataBinder151To200.
        case  150: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ChatAttachmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for item_attachment is invalid. Received: ", tag));
        }
      }
    // Reached for ids outside 101 to 150, because every case either returns or throws.
    return null;
  }

  /**
   * Binding lookup for layout ids 151 through 200. Each id is paired with one tag string and one
   * binding class, so all three must be changed together.
   */
    // Maps a layout id and its view tag to the matching binding class; null for ids not handled here.
    public static ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The parameter is named layoutId but holds the local id from INTERNAL_LAYOUT_ID_LOOKUP,
        // for example 152 for item_basketball_table, not a resource id. Ids outside 151 to 200
        // fall past the switch to return null.
        switch(layoutId) {
                // Tag mismatches in this helper throw IllegalArgumentException built with i_2.c,
                // the same as the inline blocks, with the layout's text and the tag.
                case 151: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new AdBannerItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_banner is invalid. Received: ", tag));
                }
                case 152: {
                    if ("layout/item_basketball_table_0".equals(tag)) {
                        return new BasketballTableBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table is invalid. Received: ", tag));
                }
                case 153: {
                    if ("layout/item_basketball_table_entry_0".equals(tag)) {
                        return new BasketballTableRowBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table_entry is invalid. Received: ", tag));
                }
                // item_basketball_table (152), its entry row (153) and item_basketball_table_flat
                // (154) build BasketballTableBinding, BasketballTableRowBinding and
                // BasketballTableBinding3. The flat and standard tables are two layouts that do
                // not share a class.
                case 154: {
                    if ("layout/item_basketball_table_flat_0".equals(tag)) {
                        return new BasketballTableBinding3(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table_flat is invalid. Received: ", tag));
                }
                case 155: {
                    if ("layout/item_cashless_transaction_0".equals(tag)) {
                        return new CashlessTransactionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_cashless_transaction is invalid. Received: ", tag));
                }
                case 156: {
                    if ("layout/item_chat_0".equals(tag)) {
                        return new ChatItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_chat is invalid. Received: ", tag));
                }
                case 157: {
                    if ("layout/item_checkin_option_0".equals(tag)) {
                        return new CheckinPlaceBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_checkin_option is invalid. Received: ", tag));
                }
                // The coach layouts are three ids: item_coach at 158, item_coach_view at 159 and
                // item_coaches at 160. They build CoachItemBinding, CoachItemBinding2 and
                // CoachListBinding.
                case 158: {
                    if ("layout/item_coach_0".equals(tag)) {
                        return new CoachItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coach is invalid. Received: ", tag));
                }
                case 159: {
                    if ("layout/item_coach_view_0".equals(tag)) {
                        return new CoachItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coach_view is invalid. Received: ", tag));
                }
                case 160: {
                    if ("layout/item_coaches_0".equals(tag)) {
                        return new CoachListBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coaches is invalid. Received: ", tag));
                }
                case 161: {
                    if ("layout/item_collect_id_product_history_0".equals(tag)) {
                        return new ProductHistoryBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history is invalid. Received: ", tag));
                }
                case 162: {
                    if ("layout/item_collect_id_product_history_image_0".equals(tag)) {
                        return new CollectIdMediaBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history_image is invalid. Received: ", tag));
                }
                case 163: {
                    if ("layout/item_collect_id_product_history_video_0".equals(tag)) {
                        return new CollectIdArtifactBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history_video is invalid. Received: ", tag));
                }
                // item_comment (164) and item_comment_new (165) are parallel comment rows, bound
                // by CommentItemBinding and CommentBinding respectively.
                case 164: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new CommentItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_comment is invalid. Received: ", tag));
                }
                case 165: {
                    if ("layout/item_comment_new_0".equals(tag)) {
                        return new CommentBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_comment_new is invalid. Received: ", tag));
                }
                case 166: {
                    if ("layout/item_delivery_method_0".equals(tag)) {
                        return new ShippingMethodBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_delivery_method is invalid. Received: ", tag));
                }
                case 167: {
                    if ("layout/item_dialog_list_0".equals(tag)) {
                        return new SingleTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_dialog_list is invalid. Received: ", tag));
                }
                // item_empty_cart_placeholder builds EmptyCartBinding, which is separate from the
                // address placeholder at 240, a shop placeholder handled in the next helper.
                case 168: {
                    if ("layout/item_empty_cart_placeholder_0".equals(tag)) {
                        return new EmptyCartBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_empty_cart_placeholder is invalid. Received: ", tag));
                }
                case 169: {
                    if ("layout/item_extra_0".equals(tag)) {
                        return new ProgressButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_extra is invalid. Received: ", tag));
                }
                case 170: {
                    if ("layout/item_favorite_player_message_0".equals(tag)) {
                        return new CircleAvatarBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_favorite_player_message is invalid. Received: ", tag));
                }
                // item_fixture_card (171) and item_fixture_card_title (172) build
                // MatchCardBinding2 and MatchItemBinding2. item_pinned_match at 202 uses
                // MatchCardBinding, a different class.
                case 171: {
                    if ("layout/item_fixture_card_0".equals(tag)) {
                        return new MatchCardBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_fixture_card is invalid. Received: ", tag));
                }
                case 172: {
                    if ("layout/item_fixture_card_title_0".equals(tag)) {
                        return new MatchItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_fixture_card_title is invalid. Received: ", tag));
                }
                case 173: {
                    if ("layout/item_gam_banner_0".equals(tag)) {
                        return new GamBannerBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_gam_banner is invalid. Received: ", tag));
                }
                case 174: {
                    if ("layout/item_gift_card_0".equals(tag)) {
                        return new GiftCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_gift_card is invalid. Received: ", tag));
                }
                case 175: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageDescriptionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_image is invalid. Received: ", tag));
                }
                case 176: {
                    if ("layout/item_list_banner_0".equals(tag)) {
                        return new AdWebViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_banner is invalid. Received: ", tag));
                }
                case 177: {
                    if ("layout/item_list_button_0".equals(tag)) {
                        return new ClickableButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_button is invalid. Received: ", tag));
                }
                case 178: {
                    if ("layout/item_list_label_0".equals(tag)) {
                        return new ClickableTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_label is invalid. Received: ", tag));
                }
                case 179: {
                    if ("layout/item_locking_category_tab_0".equals(tag)) {
                        return new UserBadgeBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_locking_category_tab is invalid. Received: ", tag));
                }
                case 180: {
                    if ("layout/item_man_of_the_match_0".equals(tag)) {
                        return new ManOfTheMatchBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_man_of_the_match is invalid. Received: ", tag));
                }
                case 181: {
                    if ("layout/item_man_of_the_match_question_0".equals(tag)) {
                        return new ManOfTheMatchQuestionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_man_of_the_match_question is invalid. Received: ", tag));
                }
                case 182: {
                    if ("layout/item_manage_article_image_0".equals(tag)) {
                        return new ItemButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_manage_article_image is invalid. Received: ", tag));
                }
                // Ids 183 to 199 are the match event rows. Each event kind, such as added time,
                // cards, goal, half time or injury, has its own layout, tag and class.
                case 183: {
                    if ("layout/item_match_add_time_0".equals(tag)) {
                        return new StatsDeltaBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_add_time is invalid. Received: ", tag));
                }
                case 184: {
                    if ("layout/item_match_cards_0".equals(tag)) {
                        return new EventItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_cards is invalid. Received: ", tag));
                }
                case 185: {
                    if ("layout/item_match_goal_0".equals(tag)) {
                        return new GoalEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_goal is invalid. Received: ", tag));
                }
                case 186: {
                    if ("layout/item_match_half_time_0".equals(tag)) {
                        return new HalfTimeBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_half_time is invalid. Received: ", tag));
                }
                case 187: {
                    if ("layout/item_match_injure_0".equals(tag)) {
                        return new InjureEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_injure is invalid. Received: ", tag));
                }
                // The away and home lineup substitution rows are distinct layouts. Away builds
                // MatchLineupSubstitutionAwayBinding from the databinding package, and home builds
                // SubstitutionItemBinding2.
                case 188: {
                    if ("layout/item_match_lineup_substitution_away_0".equals(tag)) {
                        return new MatchLineupSubstitutionAwayBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_lineup_substitution_away is invalid. Received: ", tag));
                }
                case 189: {
                    if ("layout/item_match_lineup_substitution_home_0".equals(tag)) {
                        return new SubstitutionItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_lineup_substitution_home is invalid. Received: ", tag));
                }
                case 190: {
                    if ("layout/item_match_penalty_shootout_0".equals(tag)) {
                        return new PenaltyShootoutBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_penalty_shootout is invalid. Received: ", tag));
                }
                // The preview event rows from 191 to 194 (goal, half time, penalty shootout, red
                // card) parallel the main event rows from 185 to 190. Each preview row has its own
                // class; for example, 192 builds HalfTimeBinding4 while 186 builds
                // HalfTimeBinding2.
                case 191: {
                    if ("layout/item_match_preview_goal_0".equals(tag)) {
                        return new EventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_goal is invalid. Received: ", tag));
                }
                case 192: {
                    if ("layout/item_match_preview_half_time_0".equals(tag)) {
                        return new HalfTimeBinding4(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_half_time is invalid. Received: ", tag));
                }
                case 193: {
                    if ("layout/item_match_preview_penalty_shootout_0".equals(tag)) {
                        return new PenaltyShootoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_penalty_shootout is invalid. Received: ", tag));
                }
                case 194: {
                    if ("layout/item_match_preview_red_card_0".equals(tag)) {
                        return new MatchPreviewRedCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_red_card is invalid. Received: ", tag));
                }
                case 195: {
                    if ("layout/item_match_result_0".equals(tag)) {
                        return new MatchResultBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_result is invalid. Received: ", tag));
                }
                case 196: {
                    if ("layout/item_match_result_pre_match_section_0".equals(tag)) {
                        return new MatchResultBadgeBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_result_pre_match_section is invalid. Received: ", tag));
                }
                case 197: {
                    if ("layout/item_match_start_end_0".equals(tag)) {
                        return new WhistleBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_start_end is invalid. Received: ", tag));
                }
                case 198: {
                    if ("layout/item_match_stats_0".equals(tag)) {
                        return new MatchStatProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_stats is invalid. Received: ", tag));
                }
                case 199: {
                    if ("layout/item_match_substitution_0".equals(tag)) {
                        return new SubstitutionEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_substitution is invalid. Received: ", tag));
                }
                // Case 200 is the last in this range, since (200 - 1) / 50 = 3. 201 starts the
                // next helper.
                case 200: {
                    if ("layout/item_notification_channels_0".equals(tag)) {
                        return new NotificationChannelsBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_notification_channels is invalid. Received: ", tag));
                }
        }
        // Reached for ids outside 151 to 200.
        return null;
    }

  // This file holds part of the DataBinderMapperImpl class. This part maps layout tags
  // for item layouts with ids 201 to 250 to their generated binding classes.
  // layoutId is the mapper's internal layout index, not an R.layout value
  public static ViewDataBinding getDataBinder201To250(DataBindingComponent component,
      View view,
      int layoutId, Object tag) {
    // The parameter layoutId is a local id from 201 to 250. Here the error messages are built with
    // plain string concatenation rather than i_2.c. A direct call with a null tag therefore
    // produces the message ending "Received: null" instead of failing while the message is built.
    switch(layoutId) {
        // item_payment_method builds app.databinding.FormFieldsBinding, written with its fully
        // qualified name. shop_item_payment_method at 347 uses PaymentMethodBinding instead.
        case 201: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new app.databinding.FormFieldsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/item_pinned_match_0".equals(tag)) {
            return new MatchCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pinned_match is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/item_player_selector_0".equals(tag)) {
            return new PlayerListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_player_selector is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/item_player_view_0".equals(tag)) {
            return new PlayerItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_player_view is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/item_players_0".equals(tag)) {
            return new PlayerListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_players is invalid. Received: " + tag);
        }
        // item_poll (206) builds ItemPollBindingImpl and item_poll_question (207) builds
        // PollAnswerItemBinding. The poll card and its question rows are separate layouts.
        case 206: {
          if ("layout/item_poll_0".equals(tag)) {
            return new ItemPollBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/item_poll_question_0".equals(tag)) {
            return new PollAnswerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poll_question is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/item_premium_slider_profile_0".equals(tag)) {
            return new ItemPremiumSliderProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_premium_slider_profile is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/item_product_image_0".equals(tag)) {
            return new ImageUrlBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/item_profile_banner_0".equals(tag)) {
            return new ProfileAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_banner is invalid. Received: " + tag);
        }
        // Ids 210 to 226 are profile items. Each builds its own class; for example,
        // item_profile_banner at 210 builds ProfileAdBinding and item_profile_forza_gam_banner at
        // 212 builds ProfileAdBinding2.
        case 211: {
          if ("layout/item_profile_collect_id_0".equals(tag)) {
            return new ProfileBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_collect_id is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/item_profile_forza_gam_banner_0".equals(tag)) {
            return new ProfileAdBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_forza_gam_banner is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/item_profile_gam_banner_0".equals(tag)) {
            return new ItemProfileGamBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_gam_banner is invalid. Received: " + tag);
        }
        // item_profile_invite_friends builds ProfileFragmentBinding, while
        // include_profile_invite_friend at 141 builds IncludeProfileInviteFriendBinding. The two
        // invite layouts differ in both tag and class.
        case 214: {
          if ("layout/item_profile_invite_friends_0".equals(tag)) {
            return new ProfileFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_invite_friends is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/item_profile_loyalty_cards_0".equals(tag)) {
            return new ProfileListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_cards is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/item_profile_loyalty_mission_score_0".equals(tag)) {
            return new DrawableTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_mission_score is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/item_profile_loyalty_score_0".equals(tag)) {
            return new LoyaltyProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_score is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/item_profile_notifications_0".equals(tag)) {
            return new ProfileFragmentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/item_profile_s11_your_points_0".equals(tag)) {
            return new ItemProfileS11YourPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_s11_your_points is invalid. Received: " + tag);
        }
        // item_profile_score_predictor_your_points builds app.databinding.ProfileRankBindingImpl,
        // written with its fully qualified name. The s11 points row at 219 builds
        // ItemProfileS11YourPointsBindingImpl.
        case 220: {
          if ("layout/item_profile_score_predictor_your_points_0".equals(tag)) {
            return new app.databinding.ProfileRankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_score_predictor_your_points is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/item_profile_standard_cashless_0".equals(tag)) {
            return new ProfileCashlessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_standard_cashless is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/item_profile_subscription_0".equals(tag)) {
            return new ItemProfileSubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_subscription is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/item_profile_subscription_shelf_0".equals(tag)) {
            return new ProfileSubscriptionShelfBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_subscription_shelf is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/item_profile_tickets_0".equals(tag)) {
            return new ProfileTicketsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_tickets is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/item_profile_vouchers_0".equals(tag)) {
            return new ProfileVouchersBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_vouchers is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/item_profile_wardrobe_0".equals(tag)) {
            return new ItemProfileWardrobeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_wardrobe is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/item_purchased_gift_0".equals(tag)) {
            return new PurchasedGiftBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_purchased_gift is invalid. Received: " + tag);
        }
        // Both remote resource rows must keep their own tags. "layout/item_remote_resouce_0" and
        // "layout/item_remote_resource_0" differ by one letter, and exact equality keeps each in
        // its own case.
        case 228: {
          if ("layout/item_remote_resouce_0".equals(tag)) {
            return new ItemRemoteResouceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_remote_resouce is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/item_remote_resource_0".equals(tag)) {
            return new ItemRemoteResourceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_remote_resource is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/item_s11_formation_0".equals(tag)) {
            return new TextPairBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_formation is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/item_s11_how_to_earn_points_0".equals(tag)) {
            return new StatsItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_how_to_earn_points is invalid. Received: " + tag);
        }
        // The s11 leaderboard and player rows from 232 to 235 mix binding packages. 232 and 234
        // build databinding-package classes, while 233 and 235 build Starting11PlayerItemBinding
        // and LeagueItemBinding.
        case 232: {
          if ("layout/item_s11_leaderboard_participant_0".equals(tag)) {
            return new ItemS11LeaderboardParticipantBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_leaderboard_participant is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/item_s11_player_0".equals(tag)) {
            return new Starting11PlayerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_player is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/item_s11_player_holder_0".equals(tag)) {
            return new ItemS11PlayerHolderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_player_holder is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/item_s11_season_leaderboard_selector_0".equals(tag)) {
            return new LeagueItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_season_leaderboard_selector is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/item_scanned_collectid_image_0".equals(tag)) {
            return new ImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_scanned_collectid_image is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/item_setting_0".equals(tag)) {
            return new SettingItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/item_setting_oauth_provider_0".equals(tag)) {
            return new OauthProviderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_setting_oauth_provider is invalid. Received: " + tag);
        }
        // item_shop_address_selector (239) and item_shop_empty_addresses_placeholder (240) build
        // ItemShopAddressSelectorBindingImpl and ItemShopEmptyAddressesPlaceholderBindingImpl. An
        // address list row and its empty state do not share a class.
        case 239: {
          if ("layout/item_shop_address_selector_0".equals(tag)) {
            return new ItemShopAddressSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_address_selector is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/item_shop_empty_addresses_placeholder_0".equals(tag)) {
            return new ItemShopEmptyAddressesPlaceholderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_empty_addresses_placeholder is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/item_shop_filter_0".equals(tag)) {
            return new StandingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_filter is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/item_shop_toolbar_0".equals(tag)) {
            return new ToolbarBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_toolbar is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/item_shop_web_button_0".equals(tag)) {
            return new WebShopCategoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_web_button is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/item_social_auth_0".equals(tag)) {
            return new ItemSocialAuthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_social_auth is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/item_sort_option_0".equals(tag)) {
            return new SquadOrderItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/item_sponsor_shop_0".equals(tag)) {
            return new ItemSponsorShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_shop is invalid. Received: " + tag);
        }
        // The squad rows from 247 to 251 run across two helpers. 247 to 250 are here, and
        // item_squad_player_view at 251 is in getDataBinder251To300.
        case 247: {
          if ("layout/item_squad_0".equals(tag)) {
            return new ItemSquadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/item_squad_number_0".equals(tag)) {
            return new ItemSquadNumberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad_number is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/item_squad_player_0".equals(tag)) {
            return new SquadPlayerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad_player is invalid. Received: " + tag);
        }
        // Case 250 ends this range, since (250 - 1) / 50 = 4.
        case 250: {
          if ("layout/item_squad_player_detail_0".equals(tag)) {
            return new ItemSquadPlayerDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad_player_detail is invalid. Received: " + tag);
        }
    }
    // Reached for ids outside 201 to 250.
    return null;
  }

  /**
   * Handles local ids 251 to 300 and builds error messages by concatenation. It is also the only
   * place where one id accepts three different tags (262 and 264) and where a multi-view binding
   * is built from a single view (270).
   */
  public static ViewDataBinding getDataBinder251To300(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Ids outside 251 to 300 match no case and reach return null.
    switch(layoutId) {
        case 251: {
          if ("layout/item_squad_player_view_0".equals(tag)) {
            return new PlayerItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_squad_player_view is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/item_starting11_player_0".equals(tag)) {
            return new ItemStarting11PlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_starting11_player is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_starting_11_0".equals(tag)) {
            return new Starting11CardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_starting_11 is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/item_story_collection_0".equals(tag)) {
            return new StoryCollectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_story_collection is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_subcategory_horizontal_0".equals(tag)) {
            return new ShopCategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subcategory_horizontal is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new SubscriptionCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/item_subscription_benefit_0".equals(tag)) {
            return new TextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_subscription_pager_app_bar_0".equals(tag)) {
            return new SubscriptionPagerItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_pager_app_bar is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/item_subscription_pager_title_0".equals(tag)) {
            return new SubscriptionPagerItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_pager_title is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_subscription_premium_card_0".equals(tag)) {
            return new ItemSubscriptionPremiumCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_premium_card is invalid. Received: " + tag);
        }
        // item_table (261) and item_table_flat (263) each accept a single tag, unlike their
        // neighbours 262 and 264, which accept three.
        case 261: {
          if ("layout/item_table_0".equals(tag)) {
            return new ItemTableBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
        // item_table_entry has three resource variants, each with its own binding:
        // layout-land-xxxhdpi builds TableEntryRowBinding2, layout builds TableEntryRowBinding and
        // layout-land builds TeamTableRowBinding. The three strings are distinct, so the order of
        // the checks does not change the result. A variant folder not listed here throws.
        case 262: {
          if ("layout-land-xxxhdpi/item_table_entry_0".equals(tag)) {
            return new TableEntryRowBinding2(view, bindingComponent);
          }
          if ("layout/item_table_entry_0".equals(tag)) {
            return new TableEntryRowBinding(view, bindingComponent);
          }
          // The layout-land check comes after the default check. Because equals requires the whole
          // string, "layout-land/..." never matches "layout/...", so this branch is still reached
          // for landscape views.
          if ("layout-land/item_table_entry_0".equals(tag)) {
            return new TeamTableRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_entry is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_table_flat_0".equals(tag)) {
            return new TableBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_flat is invalid. Received: " + tag);
        }
        // item_table_header repeats the three-variant pattern of 262: layout-land-xxxhdpi builds
        // TableTitleBinding2, layout builds TableNameBinding and layout-land builds
        // TableTitleBinding.
        case 264: {
          if ("layout-land-xxxhdpi/item_table_header_0".equals(tag)) {
            return new TableTitleBinding2(view, bindingComponent);
          }
          if ("layout/item_table_header_0".equals(tag)) {
            return new TableNameBinding(view, bindingComponent);
          }
          if ("layout-land/item_table_header_0".equals(tag)) {
            return new TableTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/item_teamtab_api_variant_0".equals(tag)) {
            return new TeamSlugButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_teamtab_api_variant is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new TicketsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_topic_card_0".equals(tag)) {
            return new FeedCommentsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_topic_card is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/item_topic_card_new_0".equals(tag)) {
            return new FeedCommentsBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_topic_card_new is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_video_card_0".equals(tag)) {
            return new FeedItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
        }
        // Builds the multi-view InscriptionBinding from a single root by wrapping it in new
        // View[]{view}. The result is the same class that the View[] overload of getDataBinder
        // builds for id 270.
        case 270: {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            return new InscriptionBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for jersey_inscription_customize_view is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new ActionDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/layout_article_header_0".equals(tag)) {
            return new UserItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_article_header is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/layout_barcode_card_0".equals(tag)) {
            return new BitmapCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_card is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/layout_carousel_list_0".equals(tag)) {
            return new LayoutCarouselListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_list is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/layout_cashless_add_new_card_0".equals(tag)) {
            return new ButtonPairBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_add_new_card is invalid. Received: " + tag);
        }
        // Ids 275 to 280 are cashless layouts. The standard cashless card at 279 builds
        // ProfileFragmentBinding5 and its empty state at 280 builds ProfileButtonBinding, so each
        // state has its own class.
        case 276: {
          if ("layout/layout_cashless_card_0".equals(tag)) {
            return new CashlessCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_card is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/layout_cashless_latest_transactions_0".equals(tag)) {
            return new CashlessCardsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_latest_transactions is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/layout_cashless_my_balance_0".equals(tag)) {
            return new LayoutCashlessMyBalanceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_my_balance is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/layout_cashless_standard_0".equals(tag)) {
            return new ProfileFragmentBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_standard is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/layout_cashless_standard_empty_0".equals(tag)) {
            return new ProfileButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_standard_empty is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/layout_content_buttons_dark_0".equals(tag)) {
            return new FeedActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_content_buttons_dark is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/layout_leaderboards_0".equals(tag)) {
            return new LeaderboardsCommentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_leaderboards is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/layout_lineup_confirmed_state_0".equals(tag)) {
            return new LeaderboardRankBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_lineup_confirmed_state is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/layout_match_lineups_substitutions_0".equals(tag)) {
            return new LayoutMatchLineupsSubstitutionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_match_lineups_substitutions is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/layout_micropayments_player_0".equals(tag)) {
            return new MicropaymentsItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_micropayments_player is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/layout_month_year_picker_0".equals(tag)) {
            return new DatePickerDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_month_year_picker is invalid. Received: " + tag);
        }
        // The s11 leaderboard states from 287 to 292 (empty, leader, you, lineup state, season
        // selector, your lineup result) are six layouts with six classes, for example
        // RankingRowBinding for "you" at 289.
        case 287: {
          if ("layout/layout_s11_leaderboard_empty_0".equals(tag)) {
            return new LayoutS11LeaderboardEmptyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_empty is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/layout_s11_leaderboard_leader_0".equals(tag)) {
            return new LayoutS11LeaderboardLeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_leader is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/layout_s11_leaderboard_you_0".equals(tag)) {
            return new RankingRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_you is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/layout_s11_lineup_state_0".equals(tag)) {
            return new Starting11RankBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_lineup_state is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/layout_s11_season_leaderboard_selector_0".equals(tag)) {
            return new LeaguesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_season_leaderboard_selector is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/layout_s11_your_lineup_result_0".equals(tag)) {
            return new LineupHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_your_lineup_result is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/layout_score_predictor_0".equals(tag)) {
            return new ScorePredictionBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_score_predictor is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/layout_send_comment_0".equals(tag)) {
            return new CommentInputBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_send_comment is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/layout_series_list_0".equals(tag)) {
            return new SeriesListBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_series_list is invalid. Received: " + tag);
        }
        // The ticket layouts are split across ids 296 to 298: the full ticket builds
        // TicketDetailBinding, the match header builds TicketDetailBinding2 and the season header
        // builds TicketBinding.
        case 296: {
          if ("layout/layout_ticket_full_0".equals(tag)) {
            return new TicketDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_full is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/layout_ticket_header_match_0".equals(tag)) {
            return new TicketDetailBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_header_match is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/layout_ticket_header_season_0".equals(tag)) {
            return new TicketBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_header_season is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/layout_ticket_info_item_0".equals(tag)) {
            return new PriceLabelsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_info_item is invalid. Received: " + tag);
        }
        // Case 300 ends this range, since (300 - 1) / 50 = 5.
        case 300: {
          if ("layout/layout_topic_0".equals(tag)) {
            return new FeedItemBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_topic is invalid. Received: " + tag);
        }
      }
    // Reached for ids outside 251 to 300.
    return null;
  }

  /**
   * Each id here is tied to exactly one tag string and one binding class. The id, the tag and the
   * class must change together. Changing one alone makes a valid view throw, or binds a view to a
   * class built for another layout.
   */
  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  public static ViewDataBinding getDataBinder301To350(DataBindingComponent component, View view, final int internalTag,
      Object tag) {
    // The parameter internalTag holds the local id from 301 to 350, not a tag; the view's tag
    // arrives as tag. Error messages here again use i_2.c.
    switch (internalTag) {
      // The two voucher formats, alphanumeric (301) and QR (302), are separate layouts bound by
      // VoucherBinding and LayoutVoucherQrBinding.
      case  301: {
        if ("layout/layout_voucher_alphanumeric_0".equals(tag)) {
          return new VoucherBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for layout_voucher_alphanumeric is invalid. Received: ", tag));
      }
      case  302: {
        if ("layout/layout_voucher_qr_0".equals(tag)) {
          return new LayoutVoucherQrBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for layout_voucher_qr is invalid. Received: ", tag));
      }
      case  303: {
        if ("layout/listitem_carousel_0".equals(tag)) {
          return new CarouselItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for listitem_carousel is invalid. Received: ", tag));
      }
      case  304: {
        if ("layout/listitem_cashless_standard_small_0".equals(tag)) {
          return new ProfileCashlessBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for listitem_cashless_standard_small is invalid. Received: ", tag));
      }
      // The quiz list rows from 305 to 307 are separate: listitem_quiz builds QuizItemBinding,
      // listitem_quiz_answer builds QuizQuestionItemBinding and listitem_quiz_answered builds
      // QuizCardBinding.
      case  305: {
        if ("layout/listitem_quiz_0".equals(tag)) {
          return new QuizItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for listitem_quiz is invalid. Received: ", tag));
      }
      case  306: {
        if ("layout/listitem_quiz_answer_0".equals(tag)) {
          return new QuizQuestionItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for listitem_quiz_answer is invalid. Received: ", tag));
      }
      case  307: {
        if ("layout/listitem_quiz_answered_0".equals(tag)) {
          return new QuizCardBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for listitem_quiz_answered is invalid. Received: ", tag));
      }
      case  308: {
        if ("layout/nfc_dialog_0".equals(tag)) {
          return new NfcDialogBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for nfc_dialog is invalid. Received: ", tag));
      }
      case  309: {
        if ("layout/nfc_scan_fragment_0".equals(tag)) {
          return new NfcScanFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for nfc_scan_fragment is invalid. Received: ", tag));
      }
      case  310: {
        if ("layout/onboarding_profile_card_0".equals(tag)) {
          return new ProfileMembershipBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_profile_card is invalid. Received: ", tag));
      }
      // Ids 311 to 336 are onboarding_v2 layouts, one case each. Input and select answers, email
      // steps, chat-style message items and login screens all have their own tags and classes.
      case  311: {
        if ("layout/onboarding_v2_answers_input_name_0".equals(tag)) {
          return new ActionButtonBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_input_name is invalid. Received: ", tag));
      }
      case  312: {
        if ("layout/onboarding_v2_answers_input_password_0".equals(tag)) {
          return new AuthFormBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_input_password is invalid. Received: ", tag));
      }
      case  313: {
        if ("layout/onboarding_v2_answers_input_phone_0".equals(tag)) {
          return new OnboardingPhoneBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_input_phone is invalid. Received: ", tag));
      }
      case  314: {
        if ("layout/onboarding_v2_answers_input_text_0".equals(tag)) {
          return new InputFieldBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_input_text is invalid. Received: ", tag));
      }
      case  315: {
        if ("layout/onboarding_v2_answers_select_birthday_0".equals(tag)) {
          return new BirthdatePickerBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_select_birthday is invalid. Received: ", tag));
      }
      case  316: {
        if ("layout/onboarding_v2_answers_select_jersey_gender_0".equals(tag)) {
          return new OnboardingV2AnswersSelectJerseyGenderBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_select_jersey_gender is invalid. Received: ", tag));
      }
      case  317: {
        if ("layout/onboarding_v2_answers_select_player_0".equals(tag)) {
          return new ItemFrameBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_select_player is invalid. Received: ", tag));
      }
      case  318: {
        if ("layout/onboarding_v2_answers_user_agreement_0".equals(tag)) {
          return new OnboardingV2AnswersUserAgreementBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_user_agreement is invalid. Received: ", tag));
      }
      case  319: {
        if ("layout/onboarding_v2_answers_welcome_0".equals(tag)) {
          return new AnswerListBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_answers_welcome is invalid. Received: ", tag));
      }
      case  320: {
        if ("layout/onboarding_v2_email_forgot_password_0".equals(tag)) {
          return new EmailLoginBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_forgot_password is invalid. Received: ", tag));
      }
      // The email steps from 320 to 324 (forgot password, login, already registered, set new
      // password, verification) each have one class, for example EmailLoginFragmentBinding for
      // onboarding_v2_email_login at 321.
      case  321: {
        if ("layout/onboarding_v2_email_login_0".equals(tag)) {
          return new EmailLoginFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_login is invalid. Received: ", tag));
      }
      case  322: {
        if ("layout/onboarding_v2_email_login_already_registered_0".equals(tag)) {
          return new EmailLoginDialogBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_login_already_registered is invalid. Received: ", tag));
      }
      case  323: {
        if ("layout/onboarding_v2_email_set_new_password_0".equals(tag)) {
          return new OnboardingV2EmailSetNewPasswordBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_set_new_password is invalid. Received: ", tag));
      }
      case  324: {
        if ("layout/onboarding_v2_email_verification_0".equals(tag)) {
          return new EmailVerificationBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_verification is invalid. Received: ", tag));
      }
      case  325: {
        if ("layout/onboarding_v2_item_answer_welcome_0".equals(tag)) {
          return new AnswerButtonBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_answer_welcome is invalid. Received: ", tag));
      }
      case  326: {
        if ("layout/onboarding_v2_item_header_0".equals(tag)) {
          return new ReactionTextBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_header is invalid. Received: ", tag));
      }
      case  327: {
        if ("layout/onboarding_v2_item_opponent_message_0".equals(tag)) {
          return new OnboardingQuestionBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_opponent_message is invalid. Received: ", tag));
      }
      case  328: {
        if ("layout/onboarding_v2_item_own_message_0".equals(tag)) {
          return new OwnMessageBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_own_message is invalid. Received: ", tag));
      }
      case  329: {
        if ("layout/onboarding_v2_item_post_onboarding_opponent_message_0".equals(tag)) {
          return new OnboardingMessageBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_post_onboarding_opponent_message is invalid. Received: ", tag));
      }
      case  330: {
        if ("layout/onboarding_v2_item_post_onboarding_service_message_0".equals(tag)) {
          return new OnboardingMessageBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_post_onboarding_service_message is invalid. Received: ", tag));
      }
      case  331: {
        if ("layout/onboarding_v2_item_service_message_0".equals(tag)) {
          return new QuestionItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_service_message is invalid. Received: ", tag));
      }
      case  332: {
        if ("layout/onboarding_v2_item_service_timer_0".equals(tag)) {
          return new TimerLabelBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_service_timer is invalid. Received: ", tag));
      }
      case  333: {
        if ("layout/onboarding_v2_item_user_agreement_answer_0".equals(tag)) {
          return new OnboardingV2ItemUserAgreementAnswerBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_user_agreement_answer is invalid. Received: ", tag));
      }
      case  334: {
        if ("layout/onboarding_v2_login_0".equals(tag)) {
          return new OnboardingV2LoginBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_login is invalid. Received: ", tag));
      }
      // OnboardingProfileCardBinding's constructor takes the component before the view, the
      // reverse of every other single-view case here. The argument order must follow that class.
      case  335: {
        if ("layout/onboarding_v2_profile_card_0".equals(tag)) {
          return new OnboardingProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_profile_card is invalid. Received: ", tag));
      }
      case  336: {
        if ("layout/onboarding_v2_social_auth_choices_0".equals(tag)) {
          return new OnboardingV2SocialAuthChoicesBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_social_auth_choices is invalid. Received: ", tag));
      }
      case  337: {
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileCardBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for profile_card is invalid. Received: ", tag));
      }
      case  338: {
        if ("layout/select_player_fragment_0".equals(tag)) {
          return new SelectPlayerFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for select_player_fragment is invalid. Received: ", tag));
      }
      case  339: {
        if ("layout/shop_error_purchase_fragment_0".equals(tag)) {
          return new ShopErrorPurchaseFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_error_purchase_fragment is invalid. Received: ", tag));
      }
      // shop_fragment (340), shop_fragment_cart (341) and shop_fragment_my_wardrobe (342) build
      // ShopFragmentBindingImpl, ShopCartFragmentBinding and MyWardrobeBinding.
      case  340: {
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_fragment is invalid. Received: ", tag));
      }
      case  341: {
        if ("layout/shop_fragment_cart_0".equals(tag)) {
          return new ShopCartFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_fragment_cart is invalid. Received: ", tag));
      }
      case  342: {
        if ("layout/shop_fragment_my_wardrobe_0".equals(tag)) {
          return new MyWardrobeBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_fragment_my_wardrobe is invalid. Received: ", tag));
      }
      // Billing address (343) and delivery address (345) rows build AddressBinding and
      // AddressBinding2. The customization sticker at 344 sits between them because of the
      // alphabetical numbering.
      case  343: {
        if ("layout/shop_item_billing_address_0".equals(tag)) {
          return new AddressBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_billing_address is invalid. Received: ", tag));
      }
      case  344: {
        if ("layout/shop_item_customization_sticker_0".equals(tag)) {
          return new StickerItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_customization_sticker is invalid. Received: ", tag));
      }
      case  345: {
        if ("layout/shop_item_delivery_address_0".equals(tag)) {
          return new AddressBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_delivery_address is invalid. Received: ", tag));
      }
      case  346: {
        if ("layout/shop_item_delivery_method_0".equals(tag)) {
          return new ShippingMethodsBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_delivery_method is invalid. Received: ", tag));
      }
      case  347: {
        if ("layout/shop_item_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_payment_method is invalid. Received: ", tag));
      }
      case  348: {
        if ("layout/shop_item_product_card_0".equals(tag)) {
          return new ProductItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_product_card is invalid. Received: ", tag));
      }
      case  349: {
        if ("layout/shop_item_product_in_cart_0".equals(tag)) {
          return new CartProductItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_product_in_cart is invalid. Received: ", tag));
      }
      // shop_item_product_in_profile builds WardrobeItemBinding, the same class that case
      // LAYOUT_SHOPITEMPRODUCTINWARDROBE (351) builds. The two layouts share a class but keep
      // their own ids and tags, so each tag is accepted only under its own id.
      case  350: {
        if ("layout/shop_item_product_in_profile_0".equals(tag)) {
          return new WardrobeItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_product_in_profile is invalid. Received: ", tag));
      }
    }
    // Reached for ids outside 301 to 350.
    return null;
  }

  /**
   * Each constant here equals the local id stored for the same layout in
   * INTERNAL_LAYOUT_ID_LOOKUP; shop_item_product_in_wardrobe, for example, is put with 351. Case
   * labels must be compile-time constants, which these private static final ints are. Two
   * constants with the same value would make the switch in getDataBinder351To400 fail to compile.
   */
  private static final int LAYOUT_SHOPITEMPRODUCTINWARDROBE = 351;

  private static final int LAYOUT_SHOPITEMTOTAL = 352;

  private static final int LAYOUT_SHOPJERSEYCUSTOMIZATION = 353;

  private static final int LAYOUT_SHOPJERSEYCUSTOMIZATIONAPPROVEDCARD = 354;

  private static final int LAYOUT_SHOPLAYOUTTOPSHEETGENDERFILTER = 355;

  private static final int LAYOUT_SHOPLOGINMESSAGE = 356;

  private static final int LAYOUT_SHOPPREMIUMONLYBANNER = 357;

  private static final int LAYOUT_SHOPPREMIUMONLYPLACEHOLDER = 358;

  private static final int LAYOUT_SHOPSUCCEEDPURCHASEFRAGMENT = 359;

  /**
   * 360 is tab_item_stats_sdk, whose case builds TeamBadgeBinding. The next constant, 361, is
   * tab_item_with_badge, which builds CounterBinding.
   */
  private static final int LAYOUT_TABITEMSTATSSDK = 360;

  private static final int LAYOUT_TABITEMWITHBADGE = 361;

  private static final int LAYOUT_TICKETITEMINPROFILE = 362;

  private static final int LAYOUT_VIEWADDEDPRODUCTLAYOUT = 363;

  private static final int LAYOUT_VIEWARTICLETEXT = 364;

  private static final int LAYOUT_VIEWCARTFLOATINGLAYOUT = 365;

  private static final int LAYOUT_VIEWCLUBMESSAGE = 366;

  private static final int LAYOUT_VIEWCOMMENTATORIMAGE = 367;

  private static final int LAYOUT_VIEWCOMMENTATORMESSAGE = 368;

  /**
   * 369 is view_commentator_message_special, whose case builds
   * ViewCommentatorMessageSpecialBinding. This is unlike 366 and 368, which both build
   * CommentBinding2.
   */
  private static final int LAYOUT_VIEWCOMMENTATORMESSAGESPECIAL = 369;

  private static final int LAYOUT_VIEWDIALOGHELP = 370;

  private static final int LAYOUT_VIEWDIALOGLIST = 371;

  private static final int LAYOUT_VIEWDIALOGMORE = 372;

  private static final int LAYOUT_VIEWDIALOGSHOPCOUPON = 373;

  private static final int LAYOUT_VIEWEMOJI = 374;

  private static final int LAYOUT_VIEWFEEDFILTER = 375;

  private static final int LAYOUT_VIEWINTROOVERLAY = 376;

  private static final int LAYOUT_VIEWITEMCITY = 377;

  private static final int LAYOUT_VIEWITEMCOUNTRY = 378;

  private static final int LAYOUT_VIEWITEMCOUNTRYHEADER = 379;

  private static final int LAYOUT_VIEWITEMDISTRICT = 380;

  private static final int LAYOUT_VIEWITEMSHOPPICKERHEADER = 381;

  private static final int LAYOUT_VIEWMATCHSTATUS = 382;

  private static final int LAYOUT_VIEWPREMIUMOVERLAY = 383;

  private static final int LAYOUT_VIEWSHOPITEMCOUNTRY = 384;

  private static final int LAYOUT_VIEWSTARTING11FIELD = 385;

  /**
   * 386 is view_state, whose case builds ViewStateBindingImpl.
   */
  private static final int LAYOUT_VIEWSTATE = 386;

  private static final int LAYOUT_VIEWTABLESELECTOR = 387;

  /**
   * 388 is the highest constant that follows name order. 389 and 390 come next as the team
   * layouts.
   */
  private static final int LAYOUT_VOUCHERITEMINPROFILE = 388;

  /** The team and fixtures lists' written row (its binding written with it). */
  private static final int LAYOUT_ITEMTEAMVARIANT = 389;

  /** The team list's squad card (written layout; its binding is the first commit's PlayerListBinding2). */
  private static final int LAYOUT_ITEMTEAMPLAYERS = 390;


  // Creates the binding for layouts 351 to 388 once the view's tag matches the layout.
  public static ViewDataBinding getDataBinder351To400(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Handles ids 351 to 390. The case order differs from the numeric order: 389 and 390 are
      // checked before 388. A switch selects by value, so that order has no effect. Ids 391 to 400
      // match nothing and return null.
      switch(layoutId) {
        // shop_item_product_in_wardrobe builds WardrobeItemBinding, the same class as id 350. Each
        // of the two ids still accepts only its own tag.
        case LAYOUT_SHOPITEMPRODUCTINWARDROBE: {
          if ("layout/shop_item_product_in_wardrobe_0".equals(tag)) {
            return new WardrobeItemBinding(view, component);
          }
          // Messages in this helper are built by concatenation, so the text shows the tag's
          // toString, or "null" for a direct call made with a null tag.
          throw new IllegalArgumentException("The tag for shop_item_product_in_wardrobe is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMTOTAL: {
          if ("layout/shop_item_total_0".equals(tag)) {
            return new ShopItemTotalBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_item_total is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPJERSEYCUSTOMIZATION: {
          if ("layout/shop_jersey_customization_0".equals(tag)) {
            return new ShopJerseyCustomizationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_jersey_customization is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPJERSEYCUSTOMIZATIONAPPROVEDCARD: {
          if ("layout/shop_jersey_customization_approved_card_0".equals(tag)) {
            return new ShopJerseyCustomizationApprovedCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_jersey_customization_approved_card is invalid. Received: " + tag);
        }
        // shop_layout_top_sheet_gender_filter builds ItemListBinding. The class name does not say
        // which layout it serves, so this case records the link.
        case LAYOUT_SHOPLAYOUTTOPSHEETGENDERFILTER: {
          if ("layout/shop_layout_top_sheet_gender_filter_0".equals(tag)) {
            return new ItemListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_layout_top_sheet_gender_filter is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPLOGINMESSAGE: {
          if ("layout/shop_login_message_0".equals(tag)) {
            return new ShopLoginMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_login_message is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPPREMIUMONLYBANNER: {
          if ("layout/shop_premium_only_banner_0".equals(tag)) {
            return new JerseyPremiumBannerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_premium_only_banner is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPPREMIUMONLYPLACEHOLDER: {
          if ("layout/shop_premium_only_placeholder_0".equals(tag)) {
            return new ShopPremiumOnlyPlaceholderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_premium_only_placeholder is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPSUCCEEDPURCHASEFRAGMENT: {
          if ("layout/shop_succeed_purchase_fragment_0".equals(tag)) {
            return new FragmentShopSucceedPurchaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for shop_succeed_purchase_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TABITEMSTATSSDK: {
          if ("layout/tab_item_stats_sdk_0".equals(tag)) {
            return new TeamBadgeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tab_item_stats_sdk is invalid. Received: " + tag);
        }
        case LAYOUT_TABITEMWITHBADGE: {
          if ("layout/tab_item_with_badge_0".equals(tag)) {
            return new CounterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tab_item_with_badge is invalid. Received: " + tag);
        }
        case LAYOUT_TICKETITEMINPROFILE: {
          if ("layout/ticket_item_in_profile_0".equals(tag)) {
            return new TicketCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ticket_item_in_profile is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADDEDPRODUCTLAYOUT: {
          if ("layout/view_added_product_layout_0".equals(tag)) {
            return new ShopItemAddedBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_added_product_layout is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWARTICLETEXT: {
          if ("layout/view_article_text_0".equals(tag)) {
            return new FeedItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_article_text is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTFLOATINGLAYOUT: {
          if ("layout/view_cart_floating_layout_0".equals(tag)) {
            return new PriceCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_cart_floating_layout is invalid. Received: " + tag);
        }
        // view_club_message (366) and view_commentator_message (368) both build CommentBinding2.
        // The class is shared, but each tag is still accepted only under its own id.
        case LAYOUT_VIEWCLUBMESSAGE: {
          if ("layout/view_club_message_0".equals(tag)) {
            return new CommentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for view_club_message is invalid. Received: " + tag);
        }
        // view_commentator_image at 367 sits between the two CommentBinding2 layouts and builds
        // CommentItemBinding3, so not every commentator view shares a class.
        case LAYOUT_VIEWCOMMENTATORIMAGE: {
          if ("layout/view_commentator_image_0".equals(tag)) {
            return new CommentItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for view_commentator_image is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMENTATORMESSAGE: {
          if ("layout/view_commentator_message_0".equals(tag)) {
            return new CommentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for view_commentator_message is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMENTATORMESSAGESPECIAL: {
          if ("layout/view_commentator_message_special_0".equals(tag)) {
            return new ViewCommentatorMessageSpecialBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_commentator_message_special is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDIALOGHELP: {
          if ("layout/view_dialog_help_0".equals(tag)) {
            return new ShopDialogButtonsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dialog_help is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDIALOGLIST: {
          if ("layout/view_dialog_list_0".equals(tag)) {
            return new TwoLineListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dialog_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDIALOGMORE: {
          if ("layout/view_dialog_more_0".equals(tag)) {
            return new ViewDialogMoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dialog_more is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDIALOGSHOPCOUPON: {
          if ("layout/view_dialog_shop_coupon_0".equals(tag)) {
            return new CouponDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dialog_shop_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWEMOJI: {
          if ("layout/view_emoji_0".equals(tag)) {
            return new ViewEmojiBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_emoji is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFEEDFILTER: {
          if ("layout/view_feed_filter_0".equals(tag)) {
            return new ViewFeedFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_feed_filter is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWINTROOVERLAY: {
          if ("layout/view_intro_overlay_0".equals(tag)) {
            return new StoryOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_intro_overlay is invalid. Received: " + tag);
        }
        // The picker rows from 377 to 381 (city, country, country header, district, picker header)
        // build CityItemBinding, CountryItemBinding, ViewItemCountryHeaderBinding,
        // DistrictItemBinding and TextBindingImpl.
        case LAYOUT_VIEWITEMCITY: {
          if ("layout/view_item_city_0".equals(tag)) {
            return new CityItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_item_city is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWITEMCOUNTRY: {
          if ("layout/view_item_country_0".equals(tag)) {
            return new CountryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_item_country is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWITEMCOUNTRYHEADER: {
          if ("layout/view_item_country_header_0".equals(tag)) {
            return new ViewItemCountryHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_item_country_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWITEMDISTRICT: {
          if ("layout/view_item_district_0".equals(tag)) {
            return new DistrictItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_item_district is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWITEMSHOPPICKERHEADER: {
          if ("layout/view_item_shop_picker_header_0".equals(tag)) {
            return new TextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_item_shop_picker_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMATCHSTATUS: {
          if ("layout/view_match_status_0".equals(tag)) {
            return new ViewMatchStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_match_status is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPREMIUMOVERLAY: {
          if ("layout/view_premium_overlay_0".equals(tag)) {
            return new PremiumPromptBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_premium_overlay is invalid. Received: " + tag);
        }
        // view_shop_item_country at 384 builds CountryBinding, separate from view_item_country at
        // 378, which builds CountryItemBinding.
        case LAYOUT_VIEWSHOPITEMCOUNTRY: {
          if ("layout/view_shop_item_country_0".equals(tag)) {
            return new CountryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_shop_item_country is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSTARTING11FIELD: {
          if ("layout/view_starting_11_field_0".equals(tag)) {
            return new ViewStarting11FieldBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_starting_11_field is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSTATE: {
          if ("layout/view_state_0".equals(tag)) {
            return new ViewStateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_state is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWTABLESELECTOR: {
          if ("layout/view_table_selector_0".equals(tag)) {
            return new ViewTableSelectorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_table_selector is invalid. Received: " + tag);
        }
        // item_team_variant, 389, builds app.databinding.TeamListRowBinding, written with its
        // fully qualified name.
        case LAYOUT_ITEMTEAMVARIANT: {
          if ("layout/item_team_variant_0".equals(tag)) {
            return new app.databinding.TeamListRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_team_variant is invalid. Received: " + tag);
        }
        // item_team_players, 390, builds PlayerListBinding2, while item_players at 205 builds
        // PlayerListBinding. The two player list layouts have separate classes.
        case LAYOUT_ITEMTEAMPLAYERS: {
          if ("layout/item_team_players_0".equals(tag)) {
            return new PlayerListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_team_players is invalid. Received: " + tag);
        }
        // voucher_item_in_profile, 388, is listed after 389 and 390. Moving it would not change
        // behaviour, because a case is chosen by value.
        case LAYOUT_VOUCHERITEMINPROFILE: {
          if ("layout/voucher_item_in_profile_0".equals(tag)) {
            return new VoucherItemInProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for voucher_item_in_profile is invalid. Received: " + tag);
        }
      }
    // Reached for ids outside 351 to 390.
    return null;
  }

  /**
   * Returns a new list on each call, holding one new instance of
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
    * Kept in its own nested class so that idByName is created only when the holder is first used,
    * which in the shown code is by getLayoutId. Binding a view through getDataBinder never touches
    * it.
    */
    // Static table mapping layout tag names to their layout resource ids.
    public static final class IdLookupHolder {
        /**
         * Keys are complete tag strings and values are R.layout ids, the same resource ids that
         * getDataBinder accepts. Tags outnumber layouts, because five extra tags are put directly
         * for ids 53, 262 and 264. 393 is only an initial capacity: HashMap rounds it up to a
         * power of two and resizes once its load factor is exceeded.
         */
        public static final HashMap<String, Integer> idByName = new HashMap<>(393);

        static {
            // KeyMaps.putFour is handed idByName with four resource id and tag pairs. The
            // arguments run as first id, map, first tag, then id and tag for each of the other
            // three. This call covers local ids 1 to 4, and each tag is the same string that the
            // corresponding case compares.
            KeyMaps.putFour(R.layout.activity_main, idByName, "layout/activity_main_0", R.layout.add_to_cart_bottom_sheet_fragment,
                    "layout/add_to_cart_bottom_sheet_fragment_0", R.layout.bottom_sheet_quiz_answer,
                    "layout/bottom_sheet_quiz_answer_0", R.layout.bottom_sheet_s11_dream_team,
                    "layout/bottom_sheet_s11_dream_team_0");
            // Local ids 5 to 8. Calls go in local-id order, four at a time, so the first id of
            // call n is local id 4n - 3 (call 2 starts at 5, call 13 at 49) until the direct puts
            // for fragment_livestream_end break the rhythm.
            KeyMaps.putFour(R.layout.bottom_sheet_s11_shared, idByName, "layout/bottom_sheet_s11_shared_0", R.layout.card_series_big,
                    "layout/card_series_big_0", R.layout.card_series_small, "layout/card_series_small_0",
                    R.layout.collect_id_inventory_item, "layout/collect_id_inventory_item_0");
            // Local ids 9 to 12, from collect_id_product_item to dialog_cashless_card_entry. The
            // tags passed here must equal the case strings for ids 9 to 12, or getLayoutId and
            // getDataBinder would disagree about a view.
            KeyMaps.putFour(R.layout.collect_id_product_item, idByName, "layout/collect_id_product_item_0",
                    R.layout.collect_id_scanned_fragment, "layout/collect_id_scanned_fragment_0",
                    R.layout.dialog_cashless_card_action, "layout/dialog_cashless_card_action_0",
                    R.layout.dialog_cashless_card_entry, "layout/dialog_cashless_card_entry_0");
            // Local ids 13 to 16, the checkin, close-quiz, info and onboarding restart dialogs.
            KeyMaps.putFour(R.layout.dialog_checkin_options, idByName, "layout/dialog_checkin_options_0", R.layout.dialog_close_quiz,
                    "layout/dialog_close_quiz_0", R.layout.dialog_info, "layout/dialog_info_0",
                    R.layout.dialog_onboarding_restart, "layout/dialog_onboarding_restart_0");
            KeyMaps.putFour(R.layout.dialog_onboarding_restart_confirm, idByName, "layout/dialog_onboarding_restart_confirm_0",
                    R.layout.dialog_s11_lineup_confirmed, "layout/dialog_s11_lineup_confirmed_0",
                    R.layout.dialog_score_predictor_confirmed, "layout/dialog_score_predictor_confirmed_0",
                    R.layout.dialog_video_player, "layout/dialog_video_player_0");
            // Local ids 21 to 24, from fragment_aarau_shop to fragment_basketball.
            KeyMaps.putFour(R.layout.fragment_aarau_shop, idByName, "layout/fragment_aarau_shop_0",
                    R.layout.fragment_alternative_login, "layout/fragment_alternative_login_0",
                    R.layout.fragment_article_details, "layout/fragment_article_details_0",
                    R.layout.fragment_basketball, "layout/fragment_basketball_0");
            KeyMaps.putFour(R.layout.fragment_basketball_fixtures_results, idByName, "layout/fragment_basketball_fixtures_results_0",
                    R.layout.fragment_basketball_tables, "layout/fragment_basketball_tables_0",
                    R.layout.fragment_bsc_shop, "layout/fragment_bsc_shop_0", R.layout.fragment_cashless_cards,
                    "layout/fragment_cashless_cards_0");
            // Local ids 29 to 32, from fragment_chat to fragment_collect_id_image_details.
            KeyMaps.putFour(R.layout.fragment_chat, idByName, "layout/fragment_chat_0", R.layout.fragment_chats_list,
                    "layout/fragment_chats_list_0", R.layout.fragment_club_comments, "layout/fragment_club_comments_0",
                    R.layout.fragment_collect_id_image_details, "layout/fragment_collect_id_image_details_0");
            KeyMaps.putFour(R.layout.fragment_collect_id_product_about, idByName, "layout/fragment_collect_id_product_about_0",
                    R.layout.fragment_collect_id_product_history, "layout/fragment_collect_id_product_history_0",
                    R.layout.fragment_collect_id_video_details, "layout/fragment_collect_id_video_details_0",
                    R.layout.fragment_connect_social_login, "layout/fragment_connect_social_login_0");
            KeyMaps.putFour(R.layout.fragment_country_picker, idByName, "layout/fragment_country_picker_0",
                    R.layout.fragment_create_pin, "layout/fragment_create_pin_0", R.layout.fragment_create_topic,
                    "layout/fragment_create_topic_0", R.layout.fragment_discuss, "layout/fragment_discuss_0");
            // Local ids 41 to 44, from fragment_discuss_page to fragment_enable_biometric.
            KeyMaps.putFour(R.layout.fragment_discuss_page, idByName, "layout/fragment_discuss_page_0",
                    R.layout.fragment_discuss_paged, "layout/fragment_discuss_paged_0", R.layout.fragment_edit_profile,
                    "layout/fragment_edit_profile_0", R.layout.fragment_enable_biometric,
                    "layout/fragment_enable_biometric_0");
            KeyMaps.putFour(R.layout.fragment_feed, idByName, "layout/fragment_feed_0", R.layout.fragment_fixtures_results,
                    "layout/fragment_fixtures_results_0", R.layout.fragment_football, "layout/fragment_football_0",
                    R.layout.fragment_go_premium, "layout/fragment_go_premium_0");
            // Local ids 49 to 52. fragment_livestream at 52 is the last layout before id 53, which
            // has two tags and is stored with direct puts.
            KeyMaps.putFour(R.layout.fragment_goztepe_shop_web_holder, idByName, "layout/fragment_goztepe_shop_web_holder_0",
                    R.layout.fragment_invite_friends, "layout/fragment_invite_friends_0",
                    R.layout.fragment_item_selector, "layout/fragment_item_selector_0", R.layout.fragment_livestream,
                    "layout/fragment_livestream_0");
            // Boxes the resource id once and stores the same Integer under both
            // fragment_livestream_end tags. getLayoutId returns the same id for either tag, and
            // case 53 in getDataBinder then tells the two apart by the tag.
            Integer integer = R.layout.fragment_livestream_end;
            idByName.put("layout-land/fragment_livestream_end_0", integer);
            idByName.put("layout/fragment_livestream_end_0", integer);
            // Ids 54 and 55 are put singly, which realigns the next putFour call to start at 56.
            idByName.put("layout/fragment_mail_confirmed_0", R.layout.fragment_mail_confirmed);
            idByName.put("layout/fragment_mail_verification_0", R.layout.fragment_mail_verification);
            // Local ids 56 to 59; fragment_match, at 57, is the layout used in the round-trip
            // example for getDataBinder.
            KeyMaps.putFour(R.layout.fragment_manage_article, idByName, "layout/fragment_manage_article_0", R.layout.fragment_match,
                    "layout/fragment_match_0", R.layout.fragment_match_events, "layout/fragment_match_events_0",
                    R.layout.fragment_match_lineups, "layout/fragment_match_lineups_0");
            KeyMaps.putFour(R.layout.fragment_match_odds, idByName, "layout/fragment_match_odds_0", R.layout.fragment_match_stats,
                    "layout/fragment_match_stats_0", R.layout.fragment_match_tags, "layout/fragment_match_tags_0",
                    R.layout.fragment_match_web, "layout/fragment_match_web_0");
            KeyMaps.putFour(R.layout.fragment_notifications_settings, idByName, "layout/fragment_notifications_settings_0",
                    R.layout.fragment_onboarding_v2_card_video_rendering,
                    "layout/fragment_onboarding_v2_card_video_rendering_0",
                    R.layout.fragment_onboarding_v2_check_premium, "layout/fragment_onboarding_v2_check_premium_0",
                    R.layout.fragment_phone_error, "layout/fragment_phone_error_0");
            // Local ids 68 to 71, the player profile screen and its first three tabs.
            KeyMaps.putFour(R.layout.fragment_player_profile, idByName, "layout/fragment_player_profile_0",
                    R.layout.fragment_player_profile_attack, "layout/fragment_player_profile_attack_0",
                    R.layout.fragment_player_profile_clean_sheet, "layout/fragment_player_profile_clean_sheet_0",
                    R.layout.fragment_player_profile_defence, "layout/fragment_player_profile_defence_0");
            // Local ids 72 to 75, the remaining player profile tabs, whose cases build
            // PlayerStatsBinding variants in an order unrelated to their suffixes.
            KeyMaps.putFour(R.layout.fragment_player_profile_discipline, idByName, "layout/fragment_player_profile_discipline_0",
                    R.layout.fragment_player_profile_distribution, "layout/fragment_player_profile_distribution_0",
                    R.layout.fragment_player_profile_general, "layout/fragment_player_profile_general_0",
                    R.layout.fragment_player_profile_save, "layout/fragment_player_profile_save_0");
            KeyMaps.putFour(R.layout.fragment_player_tags, idByName, "layout/fragment_player_tags_0", R.layout.fragment_post_premium,
                    "layout/fragment_post_premium_0", R.layout.fragment_predict_score,
                    "layout/fragment_predict_score_0", R.layout.fragment_predict_score_friend,
                    "layout/fragment_predict_score_friend_0");
            KeyMaps.putFour(R.layout.fragment_premium_details, idByName, "layout/fragment_premium_details_0",
                    R.layout.fragment_profile_new, "layout/fragment_profile_new_0",
                    R.layout.fragment_purchased_gifts_list, "layout/fragment_purchased_gifts_list_0",
                    R.layout.fragment_quiz_content, "layout/fragment_quiz_content_0");
            KeyMaps.putFour(R.layout.fragment_quiz_no_images, idByName, "layout/fragment_quiz_no_images_0",
                    R.layout.fragment_quiz_one_image, "layout/fragment_quiz_one_image_0", R.layout.fragment_quiz_result,
                    "layout/fragment_quiz_result_0", R.layout.fragment_quiz_rules, "layout/fragment_quiz_rules_0");
            // Local ids 88 to 91, including fragment_remote_resourse, whose tag keeps that
            // spelling.
            KeyMaps.putFour(R.layout.fragment_quiz_true_false, idByName, "layout/fragment_quiz_true_false_0",
                    R.layout.fragment_quiz_two_images, "layout/fragment_quiz_two_images_0", R.layout.fragment_register,
                    "layout/fragment_register_0", R.layout.fragment_remote_resourse,
                    "layout/fragment_remote_resourse_0");
            KeyMaps.putFour(R.layout.fragment_s11_how_to_earn_points, idByName, "layout/fragment_s11_how_to_earn_points_0",
                    R.layout.fragment_score_predictor_how_to_earn_points,
                    "layout/fragment_score_predictor_how_to_earn_points_0", R.layout.fragment_season_leaderboards,
                    "layout/fragment_season_leaderboards_0", R.layout.fragment_series_list,
                    "layout/fragment_series_list_0");
            KeyMaps.putFour(R.layout.fragment_settings, idByName, "layout/fragment_settings_0", R.layout.fragment_sfc_shop,
                    "layout/fragment_sfc_shop_0", R.layout.fragment_shop_add_address,
                    "layout/fragment_shop_add_address_0", R.layout.fragment_shop_city_picker,
                    "layout/fragment_shop_city_picker_0");
            // Local ids 100 to 103. The first pair straddles the inline and helper blocks: 100 is
            // inline, 101 is handled by getDataBinder101To150.
            KeyMaps.putFour(R.layout.fragment_shop_country_picker, idByName, "layout/fragment_shop_country_picker_0",
                    R.layout.fragment_shop_district_picker, "layout/fragment_shop_district_picker_0",
                    R.layout.fragment_shop_item_details, "layout/fragment_shop_item_details_0",
                    R.layout.fragment_shop_login, "layout/fragment_shop_login_0");
            KeyMaps.putFour(R.layout.fragment_shop_pick_address, idByName, "layout/fragment_shop_pick_address_0",
                    R.layout.fragment_shop_web, "layout/fragment_shop_web_0", R.layout.fragment_shop_web_holder,
                    "layout/fragment_shop_web_holder_0", R.layout.fragment_shop_web_view,
                    "layout/fragment_shop_web_view_0");
            KeyMaps.putFour(R.layout.fragment_single_series, idByName, "layout/fragment_single_series_0",
                    R.layout.fragment_single_story, "layout/fragment_single_story_0", R.layout.fragment_social,
                    "layout/fragment_social_0", R.layout.fragment_social_page, "layout/fragment_social_page_0");
            KeyMaps.putFour(R.layout.fragment_squad, idByName, "layout/fragment_squad_0", R.layout.fragment_standard_shop,
                    "layout/fragment_standard_shop_0", R.layout.fragment_starting_11, "layout/fragment_starting_11_0",
                    R.layout.fragment_stories, "layout/fragment_stories_0");
            KeyMaps.putFour(R.layout.fragment_stories_list, idByName, "layout/fragment_stories_list_0",
                    R.layout.fragment_story_collection, "layout/fragment_story_collection_0",
                    R.layout.fragment_stream_amg_video_details, "layout/fragment_stream_amg_video_details_0",
                    R.layout.fragment_string_tags, "layout/fragment_string_tags_0");
            KeyMaps.putFour(R.layout.fragment_subscription_gift_received, idByName, "layout/fragment_subscription_gift_received_0",
                    R.layout.fragment_subscription_gift_success_purchase,
                    "layout/fragment_subscription_gift_success_purchase_0", R.layout.fragment_subscription_shelf,
                    "layout/fragment_subscription_shelf_0", R.layout.fragment_supporters_comments,
                    "layout/fragment_supporters_comments_0");
            // Local ids 124 to 127, from fragment_tables to fragment_ticket_details.
            KeyMaps.putFour(R.layout.fragment_tables, idByName, "layout/fragment_tables_0", R.layout.fragment_team_container,
                    "layout/fragment_team_container_0", R.layout.fragment_teams, "layout/fragment_teams_0",
                    R.layout.fragment_ticket_details, "layout/fragment_ticket_details_0");
            KeyMaps.putFour(R.layout.fragment_topic_details, idByName, "layout/fragment_topic_details_0",
                    R.layout.fragment_topic_details_new, "layout/fragment_topic_details_new_0",
                    R.layout.fragment_video_details, "layout/fragment_video_details_0", R.layout.fragment_volleyball,
                    "layout/fragment_volleyball_0");
            KeyMaps.putFour(R.layout.fragment_voucher, idByName, "layout/fragment_voucher_0", R.layout.fragment_youtube_video_details,
                    "layout/fragment_youtube_video_details_0", R.layout.gift_card_big, "layout/gift_card_big_0",
                    R.layout.gift_card_small, "layout/gift_card_small_0");
            KeyMaps.putFour(R.layout.include_counters_container, idByName, "layout/include_counters_container_0",
                    R.layout.include_profile_card_club_logo, "layout/include_profile_card_club_logo_0",
                    R.layout.include_profile_collect_id, "layout/include_profile_collect_id_0",
                    R.layout.include_profile_connect_gss, "layout/include_profile_connect_gss_0");
            KeyMaps.putFour(R.layout.include_profile_enable_notifications_card, idByName,
                    "layout/include_profile_enable_notifications_card_0", R.layout.include_profile_invite_friend,
                    "layout/include_profile_invite_friend_0", R.layout.include_profile_open_shop,
                    "layout/include_profile_open_shop_0", R.layout.include_profile_subscription,
                    "layout/include_profile_subscription_0");
            KeyMaps.putFour(R.layout.include_profile_subscription_shelf, idByName, "layout/include_profile_subscription_shelf_0",
                    R.layout.include_profile_wardrobe, "layout/include_profile_wardrobe_0",
                    R.layout.include_shop_premium_banner, "layout/include_shop_premium_banner_0",
                    R.layout.include_toolbar_teams, "layout/include_toolbar_teams_0");
            // Local ids 148 to 151. item_banner at 151 is the first layout of
            // getDataBinder151To200.
            KeyMaps.putFour(R.layout.item_article, idByName, "layout/item_article_0", R.layout.item_attach_keyboard,
                    "layout/item_attach_keyboard_0", R.layout.item_attachment, "layout/item_attachment_0",
                    R.layout.item_banner, "layout/item_banner_0");
            KeyMaps.putFour(R.layout.item_basketball_table, idByName, "layout/item_basketball_table_0",
                    R.layout.item_basketball_table_entry, "layout/item_basketball_table_entry_0",
                    R.layout.item_basketball_table_flat, "layout/item_basketball_table_flat_0",
                    R.layout.item_cashless_transaction, "layout/item_cashless_transaction_0");
            KeyMaps.putFour(R.layout.item_chat, idByName, "layout/item_chat_0", R.layout.item_checkin_option,
                    "layout/item_checkin_option_0", R.layout.item_coach, "layout/item_coach_0",
                    R.layout.item_coach_view, "layout/item_coach_view_0");
            KeyMaps.putFour(R.layout.item_coaches, idByName, "layout/item_coaches_0", R.layout.item_collect_id_product_history,
                    "layout/item_collect_id_product_history_0", R.layout.item_collect_id_product_history_image,
                    "layout/item_collect_id_product_history_image_0", R.layout.item_collect_id_product_history_video,
                    "layout/item_collect_id_product_history_video_0");
            KeyMaps.putFour(R.layout.item_comment, idByName, "layout/item_comment_0", R.layout.item_comment_new,
                    "layout/item_comment_new_0", R.layout.item_delivery_method, "layout/item_delivery_method_0",
                    R.layout.item_dialog_list, "layout/item_dialog_list_0");
            KeyMaps.putFour(R.layout.item_empty_cart_placeholder, idByName, "layout/item_empty_cart_placeholder_0",
                    R.layout.item_extra, "layout/item_extra_0", R.layout.item_favorite_player_message,
                    "layout/item_favorite_player_message_0", R.layout.item_fixture_card, "layout/item_fixture_card_0");
            KeyMaps.putFour(R.layout.item_fixture_card_title, idByName, "layout/item_fixture_card_title_0", R.layout.item_gam_banner,
                    "layout/item_gam_banner_0", R.layout.item_gift_card, "layout/item_gift_card_0", R.layout.item_image,
                    "layout/item_image_0");
            KeyMaps.putFour(R.layout.item_list_banner, idByName, "layout/item_list_banner_0", R.layout.item_list_button,
                    "layout/item_list_button_0", R.layout.item_list_label, "layout/item_list_label_0",
                    R.layout.item_locking_category_tab, "layout/item_locking_category_tab_0");
            KeyMaps.putFour(R.layout.item_man_of_the_match, idByName, "layout/item_man_of_the_match_0",
                    R.layout.item_man_of_the_match_question, "layout/item_man_of_the_match_question_0",
                    R.layout.item_manage_article_image, "layout/item_manage_article_image_0",
                    R.layout.item_match_add_time, "layout/item_match_add_time_0");
            KeyMaps.putFour(R.layout.item_match_cards, idByName, "layout/item_match_cards_0", R.layout.item_match_goal,
                    "layout/item_match_goal_0", R.layout.item_match_half_time, "layout/item_match_half_time_0",
                    R.layout.item_match_injure, "layout/item_match_injure_0");
            KeyMaps.putFour(R.layout.item_match_lineup_substitution_away, idByName, "layout/item_match_lineup_substitution_away_0",
                    R.layout.item_match_lineup_substitution_home, "layout/item_match_lineup_substitution_home_0",
                    R.layout.item_match_penalty_shootout, "layout/item_match_penalty_shootout_0",
                    R.layout.item_match_preview_goal, "layout/item_match_preview_goal_0");
            KeyMaps.putFour(R.layout.item_match_preview_half_time, idByName, "layout/item_match_preview_half_time_0",
                    R.layout.item_match_preview_penalty_shootout, "layout/item_match_preview_penalty_shootout_0",
                    R.layout.item_match_preview_red_card, "layout/item_match_preview_red_card_0",
                    R.layout.item_match_result, "layout/item_match_result_0");
            KeyMaps.putFour(R.layout.item_match_result_pre_match_section, idByName, "layout/item_match_result_pre_match_section_0",
                    R.layout.item_match_start_end, "layout/item_match_start_end_0", R.layout.item_match_stats,
                    "layout/item_match_stats_0", R.layout.item_match_substitution, "layout/item_match_substitution_0");
            // Local ids 200 to 203. The boundary between the 151–200 and 201–250 helpers falls
            // inside this one call.
            KeyMaps.putFour(R.layout.item_notification_channels, idByName, "layout/item_notification_channels_0",
                    R.layout.item_payment_method, "layout/item_payment_method_0", R.layout.item_pinned_match,
                    "layout/item_pinned_match_0", R.layout.item_player_selector, "layout/item_player_selector_0");
            KeyMaps.putFour(R.layout.item_player_view, idByName, "layout/item_player_view_0", R.layout.item_players,
                    "layout/item_players_0", R.layout.item_poll, "layout/item_poll_0", R.layout.item_poll_question,
                    "layout/item_poll_question_0");
            KeyMaps.putFour(R.layout.item_premium_slider_profile, idByName, "layout/item_premium_slider_profile_0",
                    R.layout.item_product_image, "layout/item_product_image_0", R.layout.item_profile_banner,
                    "layout/item_profile_banner_0", R.layout.item_profile_collect_id,
                    "layout/item_profile_collect_id_0");
            KeyMaps.putFour(R.layout.item_profile_forza_gam_banner, idByName, "layout/item_profile_forza_gam_banner_0",
                    R.layout.item_profile_gam_banner, "layout/item_profile_gam_banner_0",
                    R.layout.item_profile_invite_friends, "layout/item_profile_invite_friends_0",
                    R.layout.item_profile_loyalty_cards, "layout/item_profile_loyalty_cards_0");
            KeyMaps.putFour(R.layout.item_profile_loyalty_mission_score, idByName, "layout/item_profile_loyalty_mission_score_0",
                    R.layout.item_profile_loyalty_score, "layout/item_profile_loyalty_score_0",
                    R.layout.item_profile_notifications, "layout/item_profile_notifications_0",
                    R.layout.item_profile_s11_your_points, "layout/item_profile_s11_your_points_0");
            KeyMaps.putFour(R.layout.item_profile_score_predictor_your_points, idByName,
                    "layout/item_profile_score_predictor_your_points_0", R.layout.item_profile_standard_cashless,
                    "layout/item_profile_standard_cashless_0", R.layout.item_profile_subscription,
                    "layout/item_profile_subscription_0", R.layout.item_profile_subscription_shelf,
                    "layout/item_profile_subscription_shelf_0");
            KeyMaps.putFour(R.layout.item_profile_tickets, idByName, "layout/item_profile_tickets_0", R.layout.item_profile_vouchers,
                    "layout/item_profile_vouchers_0", R.layout.item_profile_wardrobe, "layout/item_profile_wardrobe_0",
                    R.layout.item_purchased_gift, "layout/item_purchased_gift_0");
            // Local ids 228 to 231. Both remote resource spellings are passed here as separate
            // pairs.
            KeyMaps.putFour(R.layout.item_remote_resouce, idByName, "layout/item_remote_resouce_0", R.layout.item_remote_resource,
                    "layout/item_remote_resource_0", R.layout.item_s11_formation, "layout/item_s11_formation_0",
                    R.layout.item_s11_how_to_earn_points, "layout/item_s11_how_to_earn_points_0");
            KeyMaps.putFour(R.layout.item_s11_leaderboard_participant, idByName, "layout/item_s11_leaderboard_participant_0",
                    R.layout.item_s11_player, "layout/item_s11_player_0", R.layout.item_s11_player_holder,
                    "layout/item_s11_player_holder_0", R.layout.item_s11_season_leaderboard_selector,
                    "layout/item_s11_season_leaderboard_selector_0");
            KeyMaps.putFour(R.layout.item_scanned_collectid_image, idByName, "layout/item_scanned_collectid_image_0",
                    R.layout.item_setting, "layout/item_setting_0", R.layout.item_setting_oauth_provider,
                    "layout/item_setting_oauth_provider_0", R.layout.item_shop_address_selector,
                    "layout/item_shop_address_selector_0");
            KeyMaps.putFour(R.layout.item_shop_empty_addresses_placeholder, idByName,
                    "layout/item_shop_empty_addresses_placeholder_0", R.layout.item_shop_filter,
                    "layout/item_shop_filter_0", R.layout.item_shop_toolbar, "layout/item_shop_toolbar_0",
                    R.layout.item_shop_web_button, "layout/item_shop_web_button_0");
            KeyMaps.putFour(R.layout.item_social_auth, idByName, "layout/item_social_auth_0", R.layout.item_sort_option,
                    "layout/item_sort_option_0", R.layout.item_sponsor_shop, "layout/item_sponsor_shop_0",
                    R.layout.item_squad, "layout/item_squad_0");
            // Local ids 248 to 251. item_squad_player_view at 251 moves to the 251–300 helper.
            KeyMaps.putFour(R.layout.item_squad_number, idByName, "layout/item_squad_number_0", R.layout.item_squad_player,
                    "layout/item_squad_player_0", R.layout.item_squad_player_detail,
                    "layout/item_squad_player_detail_0", R.layout.item_squad_player_view,
                    "layout/item_squad_player_view_0");
            KeyMaps.putFour(R.layout.item_starting11_player, idByName, "layout/item_starting11_player_0", R.layout.item_starting_11,
                    "layout/item_starting_11_0", R.layout.item_story_collection, "layout/item_story_collection_0",
                    R.layout.item_subcategory_horizontal, "layout/item_subcategory_horizontal_0");
            // Local ids 256 to 259. The four-at-a-time run stops after this call so that the
            // multi-tag table layouts can be put directly.
            KeyMaps.putFour(R.layout.item_subscription, idByName, "layout/item_subscription_0", R.layout.item_subscription_benefit,
                    "layout/item_subscription_benefit_0", R.layout.item_subscription_pager_app_bar,
                    "layout/item_subscription_pager_app_bar_0", R.layout.item_subscription_pager_title,
                    "layout/item_subscription_pager_title_0");
            // Ids 260 and 261 are put one at a time, leading into the three-tag entries for 262
            // and 264.
            idByName.put("layout/item_subscription_premium_card_0", R.layout.item_subscription_premium_card);
            idByName.put("layout/item_table_0", R.layout.item_table);
            // All three item_table_entry tags share one boxed resource id. getLayoutId therefore
            // reports the same layout for each, and case 262 picks the binding by the tag.
            Integer integer1 = R.layout.item_table_entry;
            idByName.put("layout-land-xxxhdpi/item_table_entry_0", integer1);
            idByName.put("layout/item_table_entry_0", integer1);
            idByName.put("layout-land/item_table_entry_0", integer1);
            idByName.put("layout/item_table_flat_0", R.layout.item_table_flat);
            // The three item_table_header tags share one resource id in the same way; case 264
            // separates them.
            Integer integer2 = R.layout.item_table_header;
            idByName.put("layout-land-xxxhdpi/item_table_header_0", integer2);
            idByName.put("layout/item_table_header_0", integer2);
            idByName.put("layout-land/item_table_header_0", integer2);
            // Ids 265 and 266 complete the single puts. The next putFour call starts at 267.
            idByName.put("layout/item_teamtab_api_variant_0", R.layout.item_teamtab_api_variant);
            idByName.put("layout/item_ticket_0", R.layout.item_ticket);
            // Local ids 267 to 270, including jersey_inscription_customize_view, the only layout
            // that the View[] form of getDataBinder accepts.
            KeyMaps.putFour(R.layout.item_topic_card, idByName, "layout/item_topic_card_0", R.layout.item_topic_card_new,
                    "layout/item_topic_card_new_0", R.layout.item_video_card, "layout/item_video_card_0",
                    R.layout.jersey_inscription_customize_view, "layout/jersey_inscription_customize_view_0");
            KeyMaps.putFour(R.layout.layout_alert_dialog, idByName, "layout/layout_alert_dialog_0", R.layout.layout_article_header,
                    "layout/layout_article_header_0", R.layout.layout_barcode_card, "layout/layout_barcode_card_0",
                    R.layout.layout_carousel_list, "layout/layout_carousel_list_0");
            KeyMaps.putFour(R.layout.layout_cashless_add_new_card, idByName, "layout/layout_cashless_add_new_card_0",
                    R.layout.layout_cashless_card, "layout/layout_cashless_card_0",
                    R.layout.layout_cashless_latest_transactions, "layout/layout_cashless_latest_transactions_0",
                    R.layout.layout_cashless_my_balance, "layout/layout_cashless_my_balance_0");
            KeyMaps.putFour(R.layout.layout_cashless_standard, idByName, "layout/layout_cashless_standard_0",
                    R.layout.layout_cashless_standard_empty, "layout/layout_cashless_standard_empty_0",
                    R.layout.layout_content_buttons_dark, "layout/layout_content_buttons_dark_0",
                    R.layout.layout_leaderboards, "layout/layout_leaderboards_0");
            KeyMaps.putFour(R.layout.layout_lineup_confirmed_state, idByName, "layout/layout_lineup_confirmed_state_0",
                    R.layout.layout_match_lineups_substitutions, "layout/layout_match_lineups_substitutions_0",
                    R.layout.layout_micropayments_player, "layout/layout_micropayments_player_0",
                    R.layout.layout_month_year_picker, "layout/layout_month_year_picker_0");
            KeyMaps.putFour(R.layout.layout_s11_leaderboard_empty, idByName, "layout/layout_s11_leaderboard_empty_0",
                    R.layout.layout_s11_leaderboard_leader, "layout/layout_s11_leaderboard_leader_0",
                    R.layout.layout_s11_leaderboard_you, "layout/layout_s11_leaderboard_you_0",
                    R.layout.layout_s11_lineup_state, "layout/layout_s11_lineup_state_0");
            KeyMaps.putFour(R.layout.layout_s11_season_leaderboard_selector, idByName,
                    "layout/layout_s11_season_leaderboard_selector_0", R.layout.layout_s11_your_lineup_result,
                    "layout/layout_s11_your_lineup_result_0", R.layout.layout_score_predictor,
                    "layout/layout_score_predictor_0", R.layout.layout_send_comment, "layout/layout_send_comment_0");
            KeyMaps.putFour(R.layout.layout_series_list, idByName, "layout/layout_series_list_0", R.layout.layout_ticket_full,
                    "layout/layout_ticket_full_0", R.layout.layout_ticket_header_match,
                    "layout/layout_ticket_header_match_0", R.layout.layout_ticket_header_season,
                    "layout/layout_ticket_header_season_0");
            KeyMaps.putFour(R.layout.layout_ticket_info_item, idByName, "layout/layout_ticket_info_item_0", R.layout.layout_topic,
                    "layout/layout_topic_0", R.layout.layout_voucher_alphanumeric,
                    "layout/layout_voucher_alphanumeric_0", R.layout.layout_voucher_qr, "layout/layout_voucher_qr_0");
            KeyMaps.putFour(R.layout.listitem_carousel, idByName, "layout/listitem_carousel_0",
                    R.layout.listitem_cashless_standard_small, "layout/listitem_cashless_standard_small_0",
                    R.layout.listitem_quiz, "layout/listitem_quiz_0", R.layout.listitem_quiz_answer,
                    "layout/listitem_quiz_answer_0");
            KeyMaps.putFour(R.layout.listitem_quiz_answered, idByName, "layout/listitem_quiz_answered_0", R.layout.nfc_dialog,
                    "layout/nfc_dialog_0", R.layout.nfc_scan_fragment, "layout/nfc_scan_fragment_0",
                    R.layout.onboarding_profile_card, "layout/onboarding_profile_card_0");
            // Local ids 311 to 314, the onboarding_v2 text-style answer inputs.
            KeyMaps.putFour(R.layout.onboarding_v2_answers_input_name, idByName, "layout/onboarding_v2_answers_input_name_0",
                    R.layout.onboarding_v2_answers_input_password, "layout/onboarding_v2_answers_input_password_0",
                    R.layout.onboarding_v2_answers_input_phone, "layout/onboarding_v2_answers_input_phone_0",
                    R.layout.onboarding_v2_answers_input_text, "layout/onboarding_v2_answers_input_text_0");
            KeyMaps.putFour(R.layout.onboarding_v2_answers_select_birthday, idByName,
                    "layout/onboarding_v2_answers_select_birthday_0",
                    R.layout.onboarding_v2_answers_select_jersey_gender,
                    "layout/onboarding_v2_answers_select_jersey_gender_0", R.layout.onboarding_v2_answers_select_player,
                    "layout/onboarding_v2_answers_select_player_0", R.layout.onboarding_v2_answers_user_agreement,
                    "layout/onboarding_v2_answers_user_agreement_0");
            KeyMaps.putFour(R.layout.onboarding_v2_answers_welcome, idByName, "layout/onboarding_v2_answers_welcome_0",
                    R.layout.onboarding_v2_email_forgot_password, "layout/onboarding_v2_email_forgot_password_0",
                    R.layout.onboarding_v2_email_login, "layout/onboarding_v2_email_login_0",
                    R.layout.onboarding_v2_email_login_already_registered,
                    "layout/onboarding_v2_email_login_already_registered_0");
            KeyMaps.putFour(R.layout.onboarding_v2_email_set_new_password, idByName, "layout/onboarding_v2_email_set_new_password_0",
                    R.layout.onboarding_v2_email_verification, "layout/onboarding_v2_email_verification_0",
                    R.layout.onboarding_v2_item_answer_welcome, "layout/onboarding_v2_item_answer_welcome_0",
                    R.layout.onboarding_v2_item_header, "layout/onboarding_v2_item_header_0");
            KeyMaps.putFour(R.layout.onboarding_v2_item_opponent_message, idByName, "layout/onboarding_v2_item_opponent_message_0",
                    R.layout.onboarding_v2_item_own_message, "layout/onboarding_v2_item_own_message_0",
                    R.layout.onboarding_v2_item_post_onboarding_opponent_message,
                    "layout/onboarding_v2_item_post_onboarding_opponent_message_0",
                    R.layout.onboarding_v2_item_post_onboarding_service_message,
                    "layout/onboarding_v2_item_post_onboarding_service_message_0");
            KeyMaps.putFour(R.layout.onboarding_v2_item_service_message, idByName, "layout/onboarding_v2_item_service_message_0",
                    R.layout.onboarding_v2_item_service_timer, "layout/onboarding_v2_item_service_timer_0",
                    R.layout.onboarding_v2_item_user_agreement_answer,
                    "layout/onboarding_v2_item_user_agreement_answer_0", R.layout.onboarding_v2_login,
                    "layout/onboarding_v2_login_0");
            KeyMaps.putFour(R.layout.onboarding_v2_profile_card, idByName, "layout/onboarding_v2_profile_card_0",
                    R.layout.onboarding_v2_social_auth_choices, "layout/onboarding_v2_social_auth_choices_0",
                    R.layout.profile_card, "layout/profile_card_0", R.layout.select_player_fragment,
                    "layout/select_player_fragment_0");
            KeyMaps.putFour(R.layout.shop_error_purchase_fragment, idByName, "layout/shop_error_purchase_fragment_0",
                    R.layout.shop_fragment, "layout/shop_fragment_0", R.layout.shop_fragment_cart,
                    "layout/shop_fragment_cart_0", R.layout.shop_fragment_my_wardrobe,
                    "layout/shop_fragment_my_wardrobe_0");
            KeyMaps.putFour(R.layout.shop_item_billing_address, idByName, "layout/shop_item_billing_address_0",
                    R.layout.shop_item_customization_sticker, "layout/shop_item_customization_sticker_0",
                    R.layout.shop_item_delivery_address, "layout/shop_item_delivery_address_0",
                    R.layout.shop_item_delivery_method, "layout/shop_item_delivery_method_0");
            KeyMaps.putFour(R.layout.shop_item_payment_method, idByName, "layout/shop_item_payment_method_0",
                    R.layout.shop_item_product_card, "layout/shop_item_product_card_0",
                    R.layout.shop_item_product_in_cart, "layout/shop_item_product_in_cart_0",
                    R.layout.shop_item_product_in_profile, "layout/shop_item_product_in_profile_0");
            // Local ids 351 to 354, matching the first four LAYOUT_ constants used by
            // getDataBinder351To400.
            KeyMaps.putFour(R.layout.shop_item_product_in_wardrobe, idByName, "layout/shop_item_product_in_wardrobe_0",
                    R.layout.shop_item_total, "layout/shop_item_total_0", R.layout.shop_jersey_customization,
                    "layout/shop_jersey_customization_0", R.layout.shop_jersey_customization_approved_card,
                    "layout/shop_jersey_customization_approved_card_0");
            KeyMaps.putFour(R.layout.shop_layout_top_sheet_gender_filter, idByName, "layout/shop_layout_top_sheet_gender_filter_0",
                    R.layout.shop_login_message, "layout/shop_login_message_0", R.layout.shop_premium_only_banner,
                    "layout/shop_premium_only_banner_0", R.layout.shop_premium_only_placeholder,
                    "layout/shop_premium_only_placeholder_0");
            KeyMaps.putFour(R.layout.shop_succeed_purchase_fragment, idByName, "layout/shop_succeed_purchase_fragment_0",
                    R.layout.tab_item_stats_sdk, "layout/tab_item_stats_sdk_0", R.layout.tab_item_with_badge,
                    "layout/tab_item_with_badge_0", R.layout.ticket_item_in_profile, "layout/ticket_item_in_profile_0");
            KeyMaps.putFour(R.layout.view_added_product_layout, idByName, "layout/view_added_product_layout_0",
                    R.layout.view_article_text, "layout/view_article_text_0", R.layout.view_cart_floating_layout,
                    "layout/view_cart_floating_layout_0", R.layout.view_club_message, "layout/view_club_message_0");
            KeyMaps.putFour(R.layout.view_commentator_image, idByName, "layout/view_commentator_image_0",
                    R.layout.view_commentator_message, "layout/view_commentator_message_0",
                    R.layout.view_commentator_message_special, "layout/view_commentator_message_special_0",
                    R.layout.view_dialog_help, "layout/view_dialog_help_0");
            KeyMaps.putFour(R.layout.view_dialog_list, idByName, "layout/view_dialog_list_0", R.layout.view_dialog_more,
                    "layout/view_dialog_more_0", R.layout.view_dialog_shop_coupon, "layout/view_dialog_shop_coupon_0",
                    R.layout.view_emoji, "layout/view_emoji_0");
            KeyMaps.putFour(R.layout.view_feed_filter, idByName, "layout/view_feed_filter_0", R.layout.view_intro_overlay,
                    "layout/view_intro_overlay_0", R.layout.view_item_city, "layout/view_item_city_0",
                    R.layout.view_item_country, "layout/view_item_country_0");
            KeyMaps.putFour(R.layout.view_item_country_header, idByName, "layout/view_item_country_header_0",
                    R.layout.view_item_district, "layout/view_item_district_0", R.layout.view_item_shop_picker_header,
                    "layout/view_item_shop_picker_header_0", R.layout.view_match_status, "layout/view_match_status_0");
            // Local ids 383 to 386, the last putFour call. The four remaining layouts follow as
            // direct puts.
            KeyMaps.putFour(R.layout.view_premium_overlay, idByName, "layout/view_premium_overlay_0", R.layout.view_shop_item_country,
                    "layout/view_shop_item_country_0", R.layout.view_starting_11_field,
                    "layout/view_starting_11_field_0", R.layout.view_state, "layout/view_state_0");
            // Ids 389 and 390, the two team layouts numbered after voucher_item_in_profile in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            idByName.put("layout/item_team_variant_0", R.layout.item_team_variant);
            idByName.put("layout/item_team_players_0", R.layout.item_team_players);
            // Ids 387 and 388 are put after 389 and 390. A HashMap keyed by tag string does not
            // depend on insertion order, so every tag is found the same way.
            idByName.put("layout/view_table_selector_0", R.layout.view_table_selector);
            idByName.put("layout/voucher_item_in_profile_0", R.layout.voucher_item_in_profile);
        }
    }
}
