/*
 * Posts a loaded list as the selected stickers, and only then ends loading.
 */
package app.shop

internal class ProductListHandler(private val viewModel: ProductCustomizeViewModel) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        viewModel.selectedStickers.postValue(list as List<se.velrivik.pitch.model.entities.response.shop.StickerInfo>)
        viewModel.loading.postValue(false)
    }
}
