package se.velrivik.pitch.model.entities.cashless

/** Body of linking a card to the account: its name and card number. */
data class ConnectCashlessCardRequest(val name: String?, val number: String?)
