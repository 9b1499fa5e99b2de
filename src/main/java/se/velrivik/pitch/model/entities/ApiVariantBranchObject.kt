package se.velrivik.pitch.model.entities

import app.share.ShareableItem

/** A shared item under another API variant: the same item, its link made for [apiVariant]. */
class ApiVariantBranchObject(
    private val item: ShareableItem,
    override val apiVariant: String?
) : ShareableItem by item
