package items

/** The row of the club's secondary value (the team list shows it below the table). */
data class SecondaryValueItem(val value: Any)
