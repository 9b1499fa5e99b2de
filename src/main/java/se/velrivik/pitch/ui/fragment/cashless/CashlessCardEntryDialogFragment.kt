package se.velrivik.pitch.ui.fragment.cashless

import se.velrivik.pitch.model.entities.cashless.CashlessCard

/**
 * The card sheet ([CardEditSheet]) as the profile opens it: links a new cashless card
 * ([EntryType.CREATE]: name and number) or renames one ([EntryType.UPDATE]: the name only);
 * [onDone] runs once the backend has accepted it.
 */
class CashlessCardEntryDialogFragment(
    entryType: EntryType,
    card: CashlessCard,
    onDone: (() -> Unit)?,
) : CardEditSheet(CardEditSheet.Mode.valueOf(entryType.name), card, onDone) {

    /** The no-argument constructor the fragment manager re-creates the sheet with; its arguments follow. */
    constructor() : this(EntryType.CREATE, CashlessCard.empty(), null)

    enum class EntryType { CREATE, UPDATE }
}
