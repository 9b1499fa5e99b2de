// Stand-in for the club's backend: the shop area's routes (the shop's catalogue, cart, checkout, shop login and wardrobe).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The shop (GSS) as the app asks it: categories and their products, a product's stickers and recommendations, the
 * players a jersey can carry, each fan's cart (lines, coupon, address, delivery and payment; totals computed from
 * them), the address dictionaries, purchases, the fan's shop login and wardrobe. Seed: seed/shop.json.
 */
fun Backend.shopRoutes() {
    fun Call.product(id: Any?) = store.find("shopProducts", id) ?: backend.error(404, "not_found")
    fun Call.products(ids: JsonElement?) = ids?.asJsonArray?.mapNotNull { store.find("shopProducts", it.asString) }.orEmpty()
    fun Call.cart(): JsonObject = store.find("shopCarts", user["id"].asString)
        ?: store.add("shopCarts", JsonObject().apply { add("id", user["id"]); add("lines", JsonArray()) })
    fun Call.lines(): JsonArray = cart()["lines"].asJsonArray
    fun JsonObject.num(name: String): Float = this[name]?.takeUnless { it.isJsonNull }?.asFloat ?: 0f
    fun JsonObject.str(name: String): String? = this[name]?.takeUnless { it.isJsonNull }?.asString

    /** The cart as CartState reads it, its totals computed from its lines, coupon and delivery. */
    fun Call.cartState(): JsonObject {
        val cart = cart()
        val products = JsonArray()
        var subtotal = 0f
        var listTotal = 0f
        lines().map { it.asJsonObject }.forEach { line ->
            val product = store.find("shopProducts", line["productId"].asString) ?: return@forEach
            val quantity = line["quantity"].asInt
            subtotal += product.num("salePrice") * quantity
            listTotal += product.num("listPrice") * quantity
            products.add(JsonObject().apply {
                add("id", product["id"]); add("cartItemId", line["cartItemId"]); add("name", product["name"])
                add("smallImageUrl", product["smallImageUrl"]); add("mediumImageUrl", product["smallImageUrl"])
                addProperty("quantity", quantity); add("stockQty", product["stockQty"])
                add("size", product["sizes"].asJsonArray.firstOrNull { it.asJsonObject.str("id") == line.str("sizeId") })
                add("firstPrice", product["listPrice"]); add("salePrice", product["salePrice"])
                add("isOutlet", product["showOutletPrice"]); add("showPremiumPrice", product["showPremiumPrice"])
            })
        }
        val coupon = cart.str("couponCode")?.let { store.findBy("shopCoupons", "code", it) }
        val couponDiscount = coupon?.let { subtotal * it.num("percent") / 100f } ?: 0f
        val shipping = if (products.size() == 0) 0f else cart.str("deliveryMethodId")?.let { store.find("shopShippingMethods", it) }?.num("price") ?: 0f
        val net = subtotal - couponDiscount
        return JsonObject().apply {
            add("products", products)
            addProperty("couponCode", coupon?.str("code"))
            addProperty("withPremiumCode", false)
            addProperty("subtotalWithDiscount", subtotal)
            addProperty("couponDiscountTotal", couponDiscount)
            addProperty("premiumDiscountTotal", 0f)
            addProperty("shippingTotal", shipping)
            addProperty("netTotal", net)
            addProperty("expectedPremiumPrice", net)
            addProperty("total", net + shipping)
        }
    }

    // ---- the catalogue ----
    get("shop/categories") { user; store.list("shopCategories") }
    get("shop/categories/{id}/products") {
        user
        val ids = setOf(id()) + store.find("shopCategories", id())?.get("children")?.asJsonArray?.map { it.asJsonObject["id"].asString }.orEmpty()
        store.list("shopProducts").filter { it.str("categoryId") in ids && it["isSpecialPremium"]?.asBoolean != true }
    }
    get("shop/products/premium") {
        // Premium-only products are listed to premium members only.
        if (user["canAccessPremiumContent"]?.takeUnless { it.isJsonNull }?.asBoolean != true) emptyList<JsonObject>()
        else store.list("shopProducts").filter { it["isSpecialPremium"]?.asBoolean == true }
    }
    get("shop/products/{id}") { user; product(id()) }
    get("shop/products/{id}/stickers") { user; product(id())["stickers"]?.asJsonArray?.mapNotNull { store.find("shopStickers", it.asString) }.orEmpty() }
    get("shop/products/{id}/recommended") { user; products(product(id())["recommended"]) }
    get("players/shop") { user; page(store.list("shopPlayers")) }

    // ---- the cart ----
    get("shop/cart") { cartState() }
    post("shop/cart/products") {
        val product = product(body["product_id"]?.asString)
        val sizeId = body.str("size_id")
        if (product["sizes"].asJsonArray.size() > 0 && product["sizes"].asJsonArray.none { it.asJsonObject.str("id") == sizeId })
            backend.error(422, "size_required")
        val amount = body["amount"]?.asInt ?: 1
        if (amount < 1) backend.error(422, "invalid_amount")
        val same = lines().map { it.asJsonObject }.firstOrNull { it.str("productId") == product.str("id") && it.str("sizeId") == sizeId }
        if (same != null) same.addProperty("quantity", same["quantity"].asInt + amount)
        else lines().add(JsonObject().apply {
            addProperty("cartItemId", (store.list("shopCarts").flatMap { it["lines"].asJsonArray }.maxOfOrNull { it.asJsonObject["cartItemId"].asInt } ?: 784) + 1)
            add("productId", product["id"]); addProperty("sizeId", sizeId?.toInt()); addProperty("quantity", amount)
        })
        null
    }
    put("shop/cart/products") {
        val line = lines().map { it.asJsonObject }.firstOrNull { it.str("cartItemId") == body.str("id") } ?: backend.error(404, "not_found")
        val amount = body["amount"]?.asInt ?: 0
        if (amount < 1) lines().remove(line) else line.addProperty("quantity", amount)
        null
    }
    delete("shop/cart/products/{id}") {
        if (!lines().removeAll { it.asJsonObject.str("cartItemId") == id() }) backend.error(404, "not_found")
        null
    }
    post("shop/cart/coupon") {
        val coupon = store.findBy("shopCoupons", "code", body.str("code")?.trim()?.uppercase()) ?: backend.error(422, "invalid_coupon_code")
        cart().add("couponCode", coupon["code"]); null
    }
    delete("shop/cart/coupon") { cart().add("couponCode", null); null }
    put("shop/cart") {
        val cart = cart()
        val mine = store.list("shopAddresses").filter { it.str("userId") == user.str("id") }
        for ((field, key) in listOf("address_id" to "addressId", "billing_address_id" to "billingAddressId")) {
            val address = body.str(field) ?: continue
            if (mine.none { it.str("id") == address }) backend.error(422, "invalid_address")
            cart.addProperty(key, address)
        }
        body.str("delivery_method_id")?.let { store.find("shopShippingMethods", it) ?: backend.error(422, "invalid_delivery_method"); cart.addProperty("deliveryMethodId", it) }
        body.str("payment_method_id")?.let { cart.addProperty("paymentMethodId", it) }
        cartState()
    }

    // ---- addresses and checkout ----
    get("shop/addresses") { store.list("shopAddresses").filter { it.str("userId") == user.str("id") } }
    get("shop/addresses/{id}/shipping-methods") {
        store.list("shopAddresses").firstOrNull { it.str("id") == id() && it.str("userId") == user.str("id") } ?: backend.error(404, "not_found")
        store.list("shopShippingMethods")
    }
    get("shop/payment-method") { user; store.list("shopPaymentMethods").first() }
    get("shop/countries") { store.list("shopCountries") }
    get("shop/countries/{country}/cities") { store.list("shopCities").filter { it.str("countryId") == id("country") } }
    get("shop/countries/{country}/cities/{city}/districts") { store.list("shopDistricts").filter { it.str("cityId") == id("city") } }
    post("shop/purchase") {
        val state = cartState()
        if (state["products"].asJsonArray.size() == 0) backend.error(422, "cart_is_empty")
        val card = body["payment_info"]?.takeIf { it.isJsonObject }?.asJsonObject ?: backend.error(422, "payment_info_required")
        val digits = card.str("card_number").orEmpty().filter(Char::isDigit)
        if (digits.length < 12) backend.error(422, "invalid_card")
        val purchase = store.add("shopPurchases", JsonObject().apply {
            add("userId", user["id"]); add("cart", state); add("addressId", body["address_id"])
        })
        purchase.addProperty("number", "VR-${purchase["id"].asString}")
        // The order is placed: its lines go to the fan's wardrobe and the cart is emptied.
        state["products"].asJsonArray.map { it.asJsonObject }.forEach { line ->
            store.add("shopWardrobe", JsonObject().apply {
                add("userId", user["id"]); add("product_id", line["id"]); add("product_name", line["name"])
                add("order_no", purchase["number"]); add("small_image_url", line["smallImageUrl"])
            }).let { it.add("order_item_id", it["id"]) }
        }
        lines().removeAll { true }; cart().add("couponCode", null)
        // The bank's page reports the order to the app through window.ResultParser once the fan confirms it.
        mapOf("responseHtmlBody" to """<html><body><h3>3-D Secure</h3><p>Order ${purchase.str("number")}: ${state["total"]}</p>
            |<button onclick='ResultParser.onPurchase(JSON.stringify({id:${purchase["id"]},number:"${purchase.str("number")}"}))'>Confirm</button>
            |</body></html>""".trimMargin())
    }

    // The bank has confirmed the fan's order: it is paid.
    post("shop/purchase/{id}/finalize") {
        val order = store.list("shopPurchases").firstOrNull { it.str("id") == id() && it.str("userId") == user.str("id") } ?: backend.error(404, "not_found")
        order.addProperty("paid", true); null
    }

    // ---- the shop login and the wardrobe ----
    fun Call.account() = store.findBy("shopAccounts", "userId", user.str("id"))
    fun Call.gssState() = account().let { mapOf("loginRequired" to (it?.get("loggedIn")?.asBoolean != true), "hasRealGsUser" to (it != null)) }
    get("user/gss") { gssState() }
    post("user/gss/login") {
        val account = store.list("shopAccounts").firstOrNull { it.str("email").equals(body.str("email")?.trim(), true) && it.str("password") == body.str("password") }
            ?: backend.error(422, "gss_invalid_credentials")
        account.add("userId", user["id"]); account.addProperty("loggedIn", true)
        gssState()
    }
    get("shop/wardrobe") { store.list("shopWardrobe").filter { it.str("userId") == user.str("id") } }
}
