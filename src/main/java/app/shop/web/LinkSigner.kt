/*
 * Builds a signed preorder link once, when the view model is created, by folding an empty string
 * through five steps in list order. The first step ignores its input. It computes a lowercase hex
 * HMAC-SHA1 of the user's email plus today's date, keyed by the shop subdomain. The later steps
 * prefix the email, Base64-encode the result, URL-encode it and place it as the referrer of a
 * preorder URL.
 */
package app.shop.web

import android.app.Application
import encoding.Base64Encoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import security.Encodings
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ProdEnvironment

class LinkSigner(app: Application) : BaseViewModel(app) {

    interface SigningStep {
        fun transform(data: String): String

        object HmacSha1Step : SigningStep {
            override fun transform(data: String): String {
                // date format: dd/MM/yyyy
                val dateToHash = CurrentUser.get()?.email.orEmpty() + SimpleDateFormat("dd/MM/yyyy").format(Date())
                val macSeed = AppFlavor.getShopSettings()?.subDomain
                    ?: throw UnsupportedOperationException("No subdomain defined")
                val keyBytes = macSeed.toByteArray(Encodings.ascii)
                val message = dateToHash.toByteArray(Encodings.ascii)
                val sha1HMAC = Mac.getInstance("HmacSHA1").apply {
                    val signingKey = SecretKeySpec(keyBytes, "HmacSHA1")
                    init(signingKey)
                }
                return sha1HMAC.doFinal(message)
                    .fold(StringBuilder()) { acc, byte ->
                        val hex = Integer.toHexString(0xff and byte.toInt())
                        if (hex.length == 1) {
                            acc.append('0')
                        }
                        acc.append(hex)
                    }
                    .toString()
            }
        }

        object EmailPrefixStep : SigningStep {
            override fun transform(data: String): String {
                return "${CurrentUser.get()?.email.orEmpty()}:$data"
            }
        }

        object Base64Step : SigningStep {
            override fun transform(data: String): String {
                return Base64Encoder.encode(data.toByteArray(Charsets.UTF_8))
            }
        }

        object UrlEncodeStep : SigningStep {
            override fun transform(data: String): String {
                // Escapes the Base64 characters plus, slash and equals so the value fits in a
                // query parameter.
                return URLEncoder.encode(data)
            }
        }

        object PreorderLinkStep : SigningStep {
            override fun transform(data: String): String {
                val domain = if (ProdEnvironment.isProduction()) {
                    AppFlavor.getShopSettings()?.prodURL
                } else {
                    AppFlavor.getShopSettings()?.stagingURL
                }
                return "https://$domain/Preorder?referrer=$data"
            }
        }
    }

    val signature = listOf(
        SigningStep.HmacSha1Step,
        SigningStep.EmailPrefixStep,
        SigningStep.Base64Step,
        SigningStep.UrlEncodeStep,
        SigningStep.PreorderLinkStep
    )
        .fold("") { acc, step ->
            step.transform(acc)
        }
}
