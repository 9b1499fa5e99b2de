package se.velrivik.pitch.ui.fragment.shop

/** The subcategory chips' item binding builder (item_subcategory_horizontal) under the name the shop screen gives it. */
typealias CategoryItem3Binding = ShopCategoryBindingBuilder
