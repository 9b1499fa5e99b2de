package se.velrivik.pitch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.TeamBadgeBinding;
import app.databinding.CounterBinding;
import app.databinding.CountryItemBinding;
import app.databinding.TicketCardBinding;
import app.databinding.ViewItemCountryHeaderBinding;
import app.databinding.ShopItemAddedBinding;
import app.databinding.DistrictItemBinding;
import app.databinding.FeedItemBindingImpl;
import app.databinding.TextBindingImpl;
import app.databinding.PriceCardBinding;
import app.databinding.ViewMatchStatusBinding;
import app.databinding.ShopItemProductInWardrobeBinding;
import app.databinding.ViewClubMessageBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.PremiumPromptBinding;
import app.databinding.ShopItemTotalBinding;
import app.databinding.CommentBinding2;
import app.databinding.CountryBinding;
import app.databinding.ShopJerseyCustomizationApprovedCardBinding;
import app.databinding.ViewCommentatorMessageSpecialBinding;
import app.databinding.ViewStarting11FieldBinding;
import app.databinding.ShopJerseyCustomizationBinding;
import app.databinding.ShopDialogButtonsBinding;
import app.databinding.ItemListBinding;
import app.databinding.ViewStateBindingImpl;
import app.databinding.TwoLineListBinding;
import app.databinding.ShopLoginMessageBinding;
import app.databinding.ViewTableSelectorBinding;
import app.databinding.ViewDialogMoreBinding;
import app.databinding.VoucherItemInProfileBinding;
import app.databinding.JerseyPremiumBannerBinding;
import app.databinding.CouponDialogBindingImpl;
import app.databinding.ShopPremiumOnlyPlaceholderBinding;
import app.databinding.ViewEmojiBinding;
import app.databinding.ViewFeedFilterBinding;
import app.databinding.FragmentShopSucceedPurchaseBinding;
import app.databinding.StoryOverlayBinding;
import app.databinding.CityItemBinding;

/**
 * Maps a numeric layout id plus the root view's tag to the binding object for that layout. Only
 * ids 351 to 388 are handled here; any other id makes the factory method return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run without gaps from 351 to 388, one per layout. They must stay distinct compile-time
   * constants, because each is a switch case label and two equal values would not compile.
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

  private static final int LAYOUT_TABITEMSTATSSDK = 360;

  private static final int LAYOUT_TABITEMWITHBADGE = 361;

  private static final int LAYOUT_TICKETITEMINPROFILE = 362;

  private static final int LAYOUT_VIEWADDEDPRODUCTLAYOUT = 363;

  private static final int LAYOUT_VIEWARTICLETEXT = 364;

  private static final int LAYOUT_VIEWCARTFLOATINGLAYOUT = 365;

  private static final int LAYOUT_VIEWCLUBMESSAGE = 366;

  private static final int LAYOUT_VIEWCOMMENTATORIMAGE = 367;

  private static final int LAYOUT_VIEWCOMMENTATORMESSAGE = 368;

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

  private static final int LAYOUT_VIEWSTATE = 386;

  private static final int LAYOUT_VIEWTABLESELECTOR = 387;

  private static final int LAYOUT_VOUCHERITEMINPROFILE = 388;

  /**
   * The argument is only an initial capacity, so 388 entries fit before the array has to grow. It
   * places no bound on which keys may be stored or on the final size.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(388);

  // Creates the binding for layouts 351 to 388 once the view's tag matches the layout.
  public static ViewDataBinding createBinding351To388(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The switch picks the layout, and the tag check then confirms the view was inflated from
      // that layout. Both must agree, or no binding is built.
      switch(layoutId) {
        case LAYOUT_SHOPITEMPRODUCTINWARDROBE: {
          // The literal is the receiver of equals, so a null tag cannot throw a
          // NullPointerException here. It falls through to the throw below and shows up as
          // "Received: null". Every expected tag has the form "layout/<layout name>_0".
          if ("layout/shop_item_product_in_wardrobe_0".equals(tag)) {
            return new ShopItemProductInWardrobeBinding(view, component);
          }
          // A known id with a wrong or missing tag throws instead of returning null. That lets
          // callers tell a mismatched view apart from a layout this method does not handle.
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
        // The binding class is fixed per id in this switch and is not derived from the layout
        // name. This layout builds ItemListBinding, and tab_item_stats_sdk below builds
        // TeamBadgeBinding. Renaming a binding class means changing the constructor call here; the
        // tag string stays the same.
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
        case LAYOUT_VIEWCLUBMESSAGE: {
          if ("layout/view_club_message_0".equals(tag)) {
            return new ViewClubMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_club_message is invalid. Received: " + tag);
        }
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
        case LAYOUT_VOUCHERITEMINPROFILE: {
          if ("layout/voucher_item_in_profile_0".equals(tag)) {
            return new VoucherItemInProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for voucher_item_in_profile is invalid. Received: " + tag);
        }
      }
    // Reached only when the id is outside 351 to 388. Callers must treat null as "not handled by
    // this method" and check for it before using the result.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly one entry, so a capacity of 1 avoids any resize. A new mapper
    // instance is created on every call, and nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets layouts declared in the base adapters library resolve through that library's own
    // mapper, since this class handles only the ids listed above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
