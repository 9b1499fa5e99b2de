package se.velrivik.pitch.model.entities.response.shop

/**
 * A product category of the shop and its subcategories. The app adds categories of its own with
 * negative ids: -3 for premium only, -1 for the header in front of a category's children.
 */
data class ShopCategory(
    val id: Int,
    val parentId: Int?,
    val name: String,
    val imageUrl: String?,
    val description: String?,
    val children: List<ShopCategory>?
)
