package app.shop

/** The shop models under the short names that this package's files use without an import. */
typealias Product = se.velrivik.pitch.model.entities.response.shop.Product

typealias Size = se.velrivik.pitch.model.entities.response.shop.ProductSize
