package mappers

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import se.velrivik.pitch.model.entities.vouchers.VoucherResponse

/** The products of the user's Collect ID inventory, as profile list items. */
object CollectIdInventoryMapper : (List<CollectId>) -> List<Any> {
    override fun invoke(inventory: List<CollectId>): List<Any> = inventory
}

/** The Collect ID products on offer, as profile list items after the inventory. */
object CollectIdProductsMapper : (List<CollectIdProduct>) -> List<Any> {
    override fun invoke(products: List<CollectIdProduct>): List<Any> = products
}

/** The vouchers of a match-card events page. */
object VoucherListExtractor : (DataResponse<VoucherResponse>) -> List<VoucherResponse> {
    override fun invoke(response: DataResponse<VoucherResponse>): List<VoucherResponse> = response.data
}
