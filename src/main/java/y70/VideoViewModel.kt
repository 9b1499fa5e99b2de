package y70

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Attaching a file to a comment under a video: asks for the permission to read images when it is
 * missing ([permissionLiveData]), then opens the image picker ([selectFileLiveData]); the picked
 * file lands in [attachment].
 */
class VideoViewModel(app: Application) : BaseViewModel(app) {

    /** The picker to open. */
    val selectFileLiveData = SingleLiveEvent<Intent>()

    /** The permission to ask for before the picker opens. */
    val permissionLiveData = SingleLiveEvent<String>()

    /** The file picked to go with the next comment. */
    val attachment = MutableLiveData<Uri?>()

    private val readPermission: String
        get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    fun pickFile(activity: Activity) {
        val permission = readPermission
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            selectFileLiveData.postValue(pickIntent())
        } else {
            permissionLiveData.postValue(permission)
        }
    }

    /** The permission was answered: the picker opens only when it was granted. */
    fun onPermissionResult(granted: Boolean) {
        if (granted) selectFileLiveData.postValue(pickIntent())
    }

    /** The picker closed: null when nothing was picked. */
    fun onFileSelected(uri: Uri?) {
        if (uri != null) attachment.postValue(uri)
    }

    private fun pickIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
}
