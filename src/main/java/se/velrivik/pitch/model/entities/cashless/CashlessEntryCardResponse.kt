package se.velrivik.pitch.model.entities.cashless

/** The server's answer to linking or renaming a card; only its arrival is used. */
class CashlessEntryCardResponse
