package se.velrivik.pitch;

import android.view.View;

import androidx.activity.i_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddressBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.OnboardingQuestionBinding;
import app.databinding.StickerItemBinding;
import app.databinding.OwnMessageBinding;
import app.databinding.AddressBinding2;
import app.databinding.AuthFormBinding;
import app.databinding.ShippingMethodsBinding;
import app.databinding.OnboardingMessageBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.OnboardingPhoneBinding;
import app.databinding.OnboardingMessageBinding2;
import app.databinding.ProductItemBindingImpl;
import app.databinding.InputFieldBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.CartProductItemBinding;
import app.databinding.TimerLabelBinding;
import app.databinding.WardrobeItemBinding;
import app.databinding.BirthdatePickerBinding;
import app.databinding.OnboardingV2ItemUserAgreementAnswerBinding;
import app.databinding.OnboardingV2AnswersSelectJerseyGenderBinding;
import app.databinding.OnboardingV2LoginBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.OnboardingV2AnswersUserAgreementBinding;
import app.databinding.OnboardingProfileCardBinding;
import app.databinding.OnboardingV2SocialAuthChoicesBinding;
import app.databinding.AnswerListBinding;
import app.databinding.EmailLoginBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.EmailLoginDialogBinding;
import app.databinding.SelectPlayerFragmentBinding;
import app.databinding.EmailLoginFragmentBinding;
import app.databinding.ShopErrorPurchaseFragmentBinding;
import app.databinding.OnboardingV2EmailSetNewPasswordBinding;
import app.databinding.ShopFragmentBindingImpl;
import app.databinding.EmailVerificationBinding2;
import app.databinding.ShopCartFragmentBinding;
import app.databinding.OnboardingV2ItemAnswerWelcomeBinding;
import app.databinding.ReactionTextBinding;
import app.databinding.MyWardrobeBinding;
import app.databinding.VoucherBinding;
import app.databinding.LayoutVoucherQrBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.ProfileCashlessBinding2;
import app.databinding.QuizItemBinding;
import app.databinding.QuizQuestionItemBinding;
import app.databinding.QuizCardBinding;
import app.databinding.NfcDialogBinding;
import app.databinding.NfcScanFragmentBinding;
import app.databinding.ProfileMembershipBinding;

/**
 * Each id here is tied to exactly one tag string and one binding class. The id, the tag and the
 * class must change together. Changing one alone makes a valid view throw, or binds a view to a
 * class built for another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  public static ViewDataBinding getBinderForTag(DataBindingComponent component, View view, final int internalTag,
      Object tag) {
    // The id picks the case and the tag is only checked against that one case. For example, id 340
    // with tag "layout/shop_fragment_0" yields ShopFragmentBindingImpl. Id 340 with
    // "layout/shop_fragment_cart_0" throws, even though that tag is the valid one for id 341.
    switch (internalTag) {
      // In this range the ids rise in the alphabetical order of the layout names, from
      // layout_voucher_alphanumeric at 301 to shop_item_product_in_profile at 350. Each case holds
      // exactly one tag check.
      case  301: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag compares
        // false and leads to the throw below, not to a NullPointerException. The match is exact:
        // "layout/layout_voucher_alphanumeric_0" passes, but a different suffix, a missing
        // "layout/" prefix or different letter case does not.
        if ("layout/layout_voucher_alphanumeric_0".equals(tag)) {
          return new VoucherBinding(view, component);
        }
        // Every case ends in a throw, so a case never falls through to the next id and never
        // reaches the null return.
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
        // The class chosen for each case is the one written here, not one guessed from the layout
        // name. Here onboarding_profile_card maps to ProfileMembershipBinding. The similarly named
        // onboarding_v2_profile_card at 335 maps to OnboardingProfileCardBinding.
        if ("layout/onboarding_profile_card_0".equals(tag)) {
          return new ProfileMembershipBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_profile_card is invalid. Received: ", tag));
      }
      case  311: {
        // onboarding_v2_answers_input_name builds ActionButtonBinding. Code that casts the result
        // must cast to this class, whatever the layout name suggests.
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
          // A binding is constructed only after the tag check passes, so no binding object is
          // created for a view that is then rejected.
          return new EmailVerificationBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_email_verification is invalid. Received: ", tag));
      }
      case  325: {
        if ("layout/onboarding_v2_item_answer_welcome_0".equals(tag)) {
          return new OnboardingV2ItemAnswerWelcomeBinding(view, component);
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
          // The post-onboarding opponent message at 329 and service message at 330 use
          // OnboardingMessageBinding and OnboardingMessageBinding2. These are distinct classes
          // even though their names differ only by a suffix.
          return new OnboardingMessageBinding2(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for onboarding_v2_item_post_onboarding_service_message is invalid. Received: ", tag));
      }
      case  331: {
        if ("layout/onboarding_v2_item_service_message_0".equals(tag)) {
          // onboarding_v2_item_service_message builds QuestionItemBinding and
          // onboarding_v2_item_opponent_message builds OnboardingQuestionBinding. Note the class
          // names here when tracing which layout produced a binding.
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
      case  335: {
        if ("layout/onboarding_v2_profile_card_0".equals(tag)) {
          return new OnboardingProfileCardBinding(view, component);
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
      // shop_fragment and shop_fragment_cart differ only by the "_cart" part before "_0". Because
      // the match is exact, neither tag is accepted under the other's id.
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
      case  343: {
        if ("layout/shop_item_billing_address_0".equals(tag)) {
          // Billing address (343) and delivery address (345) use different classes, AddressBinding
          // and AddressBinding2. Swapping the tags between these cases would pair each view with
          // the other class.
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
      // profile_card uses ProfileCardBinding2 while onboarding_v2_profile_card uses
      // OnboardingProfileCardBinding. The two profile-card layouts do not share a binding class.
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
      case  350: {
        if ("layout/shop_item_product_in_profile_0".equals(tag)) {
          return new WardrobeItemBinding(view, component);
        }
        throw new IllegalArgumentException(i_2.c("The tag for shop_item_product_in_profile is invalid. Received: ", tag));
      }
    }
    // Only ids outside 301 to 350 get here, and the caller gets null rather than an exception. A
    // known id whose tag does not match never reaches this line, because its case throws. So a
    // missing mapping gives null, while a mismatched view fails loudly.
    return null;
  }

}
