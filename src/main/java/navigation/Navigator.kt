package navigation

import android.content.Context
import api.ForzaApi
import dao.MenuRepository

/** The screens' navigator: the application context, the backend's API and the menu DAO. */
class Navigator(
    context: Context,
    api: ForzaApi,
    menuDao: MenuRepository,
)
