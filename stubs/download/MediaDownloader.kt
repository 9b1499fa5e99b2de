// Stand-in for ExoPlayer's downloader (offline.ProgressiveDownloader) and the download manager's task (DownloadManager.Task) under the names download.MediaDownloader and download.DownloadRunner.Task: a downloader tells its progress listener how far it has come.
package download

/** A downloader; [progressListener] is told of its progress while it downloads. */
open class MediaDownloader {
    @JvmField var progressListener: DownloadRunner.Task? = null
}

class DownloadRunner private constructor() {
    /** A download under way: takes the content length (-1 unknown), the percentage done (-1 unknown) and the bytes done. */
    interface Task {
        fun onProgress(contentLength: Long, percentDownloaded: Float, bytesDownloaded: Long)
    }
}
