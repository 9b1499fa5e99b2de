package repository

import android.content.Context
import api.ForzaApi
import dao.EventDao

/** The device-side repository that app.di2.LocalRepositoryProvider builds from the application context, ForzaApi and the event DAO. */
class LocalRepository(context: Context, api: ForzaApi, eventDao: EventDao)
