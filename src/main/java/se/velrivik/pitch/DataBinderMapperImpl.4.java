package se.velrivik.pitch;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemPaymentMethodBindingImpl;
import databinding.ItemPinnedMatchBindingImpl;
import databinding.ItemPlayerSelectorBindingImpl;
import databinding.ItemPlayerViewBindingImpl;
import databinding.ItemPlayersBindingImpl;
import databinding.ItemPollBindingImpl;
import databinding.ItemPollQuestionBindingImpl;
import databinding.ItemPremiumSliderProfileBindingImpl;
import databinding.ItemProductImageBindingImpl;
import databinding.ItemProfileBannerBindingImpl;
import databinding.ItemProfileCollectIdBindingImpl;
import databinding.ItemProfileAppGamBannerBindingImpl;
import databinding.ItemProfileGamBannerBindingImpl;
import databinding.ItemProfileInviteFriendsBindingImpl;
import databinding.ItemProfileLoyaltyCardsBindingImpl;
import databinding.ItemProfileLoyaltyMissionScoreBindingImpl;
import databinding.ItemProfileLoyaltyScoreBindingImpl;
import databinding.ItemProfileNotificationsBindingImpl;
import databinding.ItemProfileS11YourPointsBindingImpl;
import databinding.ItemProfileScorePredictorYourPointsBindingImpl;
import databinding.ItemProfileStandardCashlessBindingImpl;
import databinding.ItemProfileSubscriptionBindingImpl;
import databinding.ItemProfileSubscriptionShelfBindingImpl;
import databinding.ItemProfileTicketsBindingImpl;
import databinding.ItemProfileVouchersBindingImpl;
import databinding.ItemProfileWardrobeBindingImpl;
import databinding.ItemPurchasedGiftBindingImpl;
import databinding.ItemRemoteResouceBindingImpl;
import databinding.ItemRemoteResourceBindingImpl;
import databinding.ItemS11FormationBindingImpl;
import databinding.ItemS11HowToEarnPointsBindingImpl;
import databinding.ItemS11LeaderboardParticipantBindingImpl;
import databinding.ItemS11PlayerBindingImpl;
import databinding.ItemS11PlayerHolderBindingImpl;
import databinding.ItemS11SeasonLeaderboardSelectorBindingImpl;
import databinding.ItemScannedCollectidImageBindingImpl;
import databinding.ItemSettingBindingImpl;
import databinding.ItemSettingOauthProviderBindingImpl;
import databinding.ItemShopAddressSelectorBindingImpl;
import databinding.ItemShopEmptyAddressesPlaceholderBindingImpl;
import databinding.ItemShopFilterBindingImpl;
import databinding.ItemShopToolbarBindingImpl;
import databinding.ItemShopWebButtonBindingImpl;
import databinding.ItemSocialAuthBindingImpl;
import databinding.ItemSortOptionBindingImpl;
import databinding.ItemSponsorShopBindingImpl;
import databinding.ItemSquadBindingImpl;
import databinding.ItemSquadNumberBindingImpl;
import databinding.ItemSquadPlayerBindingImpl;
import databinding.ItemSquadPlayerDetailBindingImpl;

// This file holds part of the DataBinderMapperImpl class. This part maps layout tags
// for item layouts with ids 201 to 250 to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  // layoutId is the mapper's internal layout index, not an R.layout value
  public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view,
      int layoutId, Object tag) {
    // For an index from 201 to 250, this switch either returns a new binding or throws. Each case
    // ends in a return or a throw, so no case falls through into the next. Control leaves the
    // switch only when layoutId matches none of the cases, and the braces keep each case's scope
    // apart.
    switch(layoutId) {
        // Each case accepts exactly one tag string and builds exactly one binding class. The index
        // picks the case, and the tag then confirms that the view really comes from that layout
        // before any binding is built over it.
        case 201: {
          // Calling equals on the literal rather than on tag keeps a null tag from raising
          // NullPointerException. A null tag fails the match and reaches the throw, whose message
          // then ends in "Received: null". The match is exact and case-sensitive, so a tag with
          // another folder prefix or a suffix other than "_0" is rejected even when the layout
          // name is the same.
          if ("layout/item_payment_method_0".equals(tag)) {
            // The binding constructor takes the view first and the component second, the reverse
            // of the order in which this method receives them.
            return new ItemPaymentMethodBindingImpl(view, component);
          }
          // Reaching this line means the index and the tag disagree, so the view's tag belongs to
          // some other layout. Throwing here, instead of returning null, keeps that mismatch from
          // being taken for an index with no layout at all.
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/item_pinned_match_0".equals(tag)) {
            return new ItemPinnedMatchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pinned_match is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/item_player_selector_0".equals(tag)) {
            return new ItemPlayerSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_player_selector is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/item_player_view_0".equals(tag)) {
            return new ItemPlayerViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_player_view is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/item_players_0".equals(tag)) {
            return new ItemPlayersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_players is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/item_poll_0".equals(tag)) {
            return new ItemPollBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/item_poll_question_0".equals(tag)) {
            return new ItemPollQuestionBindingImpl(view, component);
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
            return new ItemProductImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/item_profile_banner_0".equals(tag)) {
            return new ItemProfileBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_banner is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/item_profile_collect_id_0".equals(tag)) {
            return new ItemProfileCollectIdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_collect_id is invalid. Received: " + tag);
        }
        case 212: {
          // In this case the layout name inside the tag and the binding class name do not follow
          // the pattern of the other cases. What this case accepts is set only by the string
          // literal, so renaming the class does not change it. Changing the literal without the
          // layout's own tag would make every view of this layout throw here.
          if ("layout/item_profile_forza_gam_banner_0".equals(tag)) {
            return new ItemProfileAppGamBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_forza_gam_banner is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/item_profile_gam_banner_0".equals(tag)) {
            return new ItemProfileGamBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_gam_banner is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/item_profile_invite_friends_0".equals(tag)) {
            return new ItemProfileInviteFriendsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_invite_friends is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/item_profile_loyalty_cards_0".equals(tag)) {
            return new ItemProfileLoyaltyCardsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_cards is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/item_profile_loyalty_mission_score_0".equals(tag)) {
            return new ItemProfileLoyaltyMissionScoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_mission_score is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/item_profile_loyalty_score_0".equals(tag)) {
            return new ItemProfileLoyaltyScoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_loyalty_score is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/item_profile_notifications_0".equals(tag)) {
            return new ItemProfileNotificationsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/item_profile_s11_your_points_0".equals(tag)) {
            return new ItemProfileS11YourPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_s11_your_points is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/item_profile_score_predictor_your_points_0".equals(tag)) {
            return new ItemProfileScorePredictorYourPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_score_predictor_your_points is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/item_profile_standard_cashless_0".equals(tag)) {
            return new ItemProfileStandardCashlessBindingImpl(view, component);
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
            return new ItemProfileSubscriptionShelfBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_subscription_shelf is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/item_profile_tickets_0".equals(tag)) {
            return new ItemProfileTicketsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_profile_tickets is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/item_profile_vouchers_0".equals(tag)) {
            return new ItemProfileVouchersBindingImpl(view, component);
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
            return new ItemPurchasedGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_purchased_gift is invalid. Received: " + tag);
        }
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
            return new ItemS11FormationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_formation is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/item_s11_how_to_earn_points_0".equals(tag)) {
            return new ItemS11HowToEarnPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_how_to_earn_points is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/item_s11_leaderboard_participant_0".equals(tag)) {
            return new ItemS11LeaderboardParticipantBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_leaderboard_participant is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/item_s11_player_0".equals(tag)) {
            return new ItemS11PlayerBindingImpl(view, component);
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
            return new ItemS11SeasonLeaderboardSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_s11_season_leaderboard_selector is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/item_scanned_collectid_image_0".equals(tag)) {
            return new ItemScannedCollectidImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_scanned_collectid_image is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/item_setting_oauth_provider_0".equals(tag)) {
            return new ItemSettingOauthProviderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_setting_oauth_provider is invalid. Received: " + tag);
        }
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
            return new ItemShopFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_filter is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/item_shop_toolbar_0".equals(tag)) {
            return new ItemShopToolbarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_toolbar is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/item_shop_web_button_0".equals(tag)) {
            return new ItemShopWebButtonBindingImpl(view, component);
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
            return new ItemSortOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/item_sponsor_shop_0".equals(tag)) {
            return new ItemSponsorShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_shop is invalid. Received: " + tag);
        }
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
            return new ItemSquadPlayerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad_player is invalid. Received: " + tag);
        }
        // 250 is the top of the range this switch covers. An index above it matches no case, so
        // the method returns null for it.
        case 250: {
          if ("layout/item_squad_player_detail_0".equals(tag)) {
            return new ItemSquadPlayerDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_squad_player_detail is invalid. Received: " + tag);
        }
    }
    // Only an index that matches no case gets here, since a known index with a wrong tag always
    // throws first. Callers get null rather than an exception for such an index and must handle
    // that result.
    return null;
  }

}
