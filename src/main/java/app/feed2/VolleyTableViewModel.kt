package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.utils.BaseViewModel

/** The club's volleyball league tables ([volleyApiService]), loaded at creation and again on [invalidate]. */
class VolleyTableViewModel(app: Application) : BaseViewModel(app) {

    /** The tables as last loaded. */
    val tables = MutableLiveData<List<Table>>()

    init {
        invalidate()
    }

    /** Drops the current load and loads the tables again. */
    fun invalidate() {
        addDisposable("volleyball_tables", volleyApiService.getTables().subscribe({ tables.postValue(it) }, { error ->
            logger().error.log("Can't load the volleyball tables: ${error.message}")
        }))
    }
}
