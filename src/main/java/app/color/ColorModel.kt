package app.color

/** The kind of a colour space and how many components its colours have (without alpha). */
enum class ColorModel(val componentCount: Int) {
    RGB(3),
    XYZ(3),
    LAB(3),
    CMYK(4),
}
