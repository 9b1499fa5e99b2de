package databinding

/** The table header's binding (item_table_header: TableNameBinding and its land variants) by the name the tables screen gives it. */
typealias TableBinding = app.databinding.TableBinding4
