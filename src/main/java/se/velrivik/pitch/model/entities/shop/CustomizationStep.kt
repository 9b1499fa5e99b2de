package se.velrivik.pitch.model.entities.shop

/**
 * The step of a product's customization: SUPPOSED before the fan starts, EDITING while the
 * inscription is being entered, APPROVED once it is confirmed.
 */
enum class CustomizationStep {
    SUPPOSED,
    EDITING,
    APPROVED
}
