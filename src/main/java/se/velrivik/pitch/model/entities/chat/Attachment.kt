package se.velrivik.pitch.model.entities.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import java.util.Locale
import java.util.UUID
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

/**
 * A file the user sends in the chat: shown at once with its thumbnail, name and size, while the
 * upload to [url] reports its progress ([updateUploadProgress]) and end ([uploadFinished]).
 */
class Attachment(
    override val text: String?,
    val imageBytes: Bitmap?,
    val attachmentSize: Long,
    val attachmentType: Answer.Type,
    val url: String?
) : Reaction() {

    override val id: String = UUID.randomUUID().toString()

    val createdAt: Date = Date()

    /** Images show the uploaded file itself; other kinds show the thumbnail only. */
    val imageUrl: String?
        get() = url.takeIf { attachmentType == Answer.Type.IMAGE }

    /** The size for people, as "512 B", "1.5 KB" or "2.3 MB"; null when unknown. */
    val parsedSize: String?
        get() = formatSize(attachmentSize)

    private val progressData = MutableLiveData(0)
    private val loadingData = MutableLiveData(true)
    private val sizeProgressData = MutableLiveData<String>(sizeProgressText(0))

    /** Upload progress in percent. */
    val progress: LiveData<Int> get() = progressData

    /** True while the upload runs. */
    val isLoading: LiveData<Boolean> get() = loadingData

    /** How much of the file is sent, as "uploaded / total". */
    val sizeProgress: LiveData<String> get() = sizeProgressData

    fun getThumbnailDrawable(context: Context): BitmapDrawable? =
        imageBytes?.let { BitmapDrawable(context.resources, it) }

    fun updateUploadProgress(percentage: Int) {
        progressData.postValue(percentage)
        sizeProgressData.postValue(sizeProgressText(percentage))
    }

    fun uploadFinished() {
        progressData.postValue(100)
        sizeProgressData.postValue(sizeProgressText(100))
        loadingData.postValue(false)
    }

    private fun sizeProgressText(percentage: Int): String? =
        formatSize(attachmentSize * percentage / 100)?.let { uploaded -> "$uploaded / ${parsedSize}" }

    private fun formatSize(bytes: Long): String? = when {
        attachmentSize <= 0 -> null
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0)
        else -> String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024.0))
    }
}
