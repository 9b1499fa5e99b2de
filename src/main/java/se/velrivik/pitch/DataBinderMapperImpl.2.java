package se.velrivik.pitch;
import android.view.View;

import androidx.activity.i_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ItemPickerBindingImpl;
import app.databinding.ShopItemDetailsFragmentBinding;
import app.databinding.ShopLoginFragmentBinding;
import app.databinding.ShopPickAddressBinding;
import app.databinding.ShopWebBinding;
import app.databinding.ShopWebHolderBinding;
import app.databinding.ShopWebViewBinding2;
import app.databinding.SingleSeriesBinding;
import app.databinding.FragmentSingleStoryBinding;
import app.databinding.SocialFragmentBinding;
import app.databinding.SocialPagerBinding2;
import app.databinding.SquadBindingImpl;
import app.databinding.StandardShopWebBinding;
import app.databinding.FragmentStarting11Binding;
import app.databinding.FragmentStoriesBinding;
import app.databinding.PagerStateBinding2;
import app.databinding.StoryFragmentBinding2;
import app.databinding.FragmentStreamAmgVideoDetailsBinding;
import app.databinding.FragmentStringTagsBinding;
import app.databinding.GiftReceivedBinding2;
import app.databinding.GiftSuccessBinding;
import app.databinding.SubscriptionShelfBottomSheetBinding;
import app.databinding.FragmentSupportersCommentsBinding;
import app.databinding.FragmentTablesBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.TeamsBinding2;
import app.databinding.TicketDetailsBinding2;
import app.databinding.FeedItemBinding5;
import app.databinding.TopicDetailsBinding2;
import app.databinding.VideoDetailsBindingImpl;
import app.databinding.SwipeListTabsBinding;
import app.databinding.FragmentVoucherBinding;
import app.databinding.YoutubeVideoDetailsBinding;
import app.databinding.ItemCardBinding;
import app.databinding.GiftDetailBinding;
import app.databinding.IncludeCountersContainerBinding;
import app.databinding.VisibilityBinding;
import app.databinding.ProfileContentBinding;
import app.databinding.PaywallButtonBinding;
import app.databinding.BellTitleBinding;
import app.databinding.IncludeProfileInviteFriendBinding;
import app.databinding.TitledButtonBinding;
import app.databinding.SubscriptionSliderBinding;
import app.databinding.GiftSubscriptionBinding;
import app.databinding.ShopWardrobeBinding;
import app.databinding.PremiumButtonsBinding;
import app.databinding.TeamsFragmentBinding2;
import app.databinding.FeedItemBinding3;
import app.databinding.ItemAttachKeyboardBinding;
import app.databinding.ChatAttachmentBinding;

/**
 * Maps internal layout ids 101 to 150 to their generated binding classes through the static
 * createBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101 to 150 once the view's tag matches the layout.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      // The id picks the layout, and the tag must agree with it. For example, id 112 with
      // "layout/fragment_squad_0" yields SquadBindingImpl. Id 112 with "layout/fragment_social_0"
      // throws, even though that tag is right for id 110. Case labels must stay unique, since Java
      // rejects a duplicate constant in one switch.
      switch(localizedLayoutId) {
        // The layout name appears twice in each case, in the tag literal and in the exception
        // text. Change both together so the message names the layout that was actually checked.
        case  101: {
          // equals is called on the literal, so a null tag gives false instead of a
          // NullPointerException and ends in the throw below. A tag that is not a String never
          // matches. The "_0" suffix must be present exactly; any other suffix falls through to
          // the throw.
          if ("layout/fragment_shop_district_picker_0".equals(tag)) {
            return new ItemPickerBindingImpl(view, bindingComponent);
          }
          // A mismatch throws rather than returning null. A caller can therefore tell a wrong tag
          // for a handled id apart from an id this switch has no case for. The layout name and the
          // received tag are both passed in to build the message.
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
        case  105: {
          if ("layout/fragment_shop_web_0".equals(tag)) {
            return new ShopWebBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_shop_web is invalid. Received: ", tag));
        }
        case  106: {
          if ("layout/fragment_shop_web_holder_0".equals(tag)) {
            return new ShopWebHolderBinding(view, bindingComponent);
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
        // The binding class is fixed by the case, not by matching names: fragment_team_container
        // builds EmptyFrameBinding. When editing a case, keep the tag string, the message text and
        // the constructed class in step.
        case  111: {
          if ("layout/fragment_social_page_0".equals(tag)) {
            return new SocialPagerBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for fragment_social_page is invalid. Received: ", tag));
        }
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
        case  128: {
          // Ids 128 and 129 differ only by the "_new" ending in their tags. Because equals
          // compares the whole string, "layout/fragment_topic_details_new_0" never satisfies this
          // case, and the shorter tag never satisfies case 129.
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
        case  134: {
          if ("layout/gift_card_big_0".equals(tag)) {
            return new ItemCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for gift_card_big is invalid. Received: ", tag));
        }
        case  135: {
          if ("layout/gift_card_small_0".equals(tag)) {
            return new GiftDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for gift_card_small is invalid. Received: ", tag));
        }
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
        // This is the highest id handled here. Adding 151 or later needs a new case with its own
        // tag check.
        case  150: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ChatAttachmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(i_2.c("The tag for item_attachment is invalid. Received: ", tag));
        }
      }
    // Reached only for ids without a case, such as 100 or 151. These return null without looking
    // at the tag, so a null result means the id was not handled here, never that the tag was
    // wrong.
    return null;
  }

}
