/*
 * Adapts one owner object to many unrelated callback interfaces. Each override casts owner, or an
 * argument, to the type that callback needs, so an instance only works for the callbacks that
 * match what it was built with, and a mismatch throws ClassCastException. Model loading reads a
 * weight file into named tensors, renames them through Model.keyMapping, builds a Model, and then
 * loads or downloads one rule file per registry entry. The billing query passes a fresh adapter
 * owning the stream emitter as its listener. Player engine events are turned into PlayerEvent
 * objects and dispatched to the controller's listener.
 */
package app.media

import android.database.Cursor
import com.android.billingclient.api.c_2
import com.google.android.gms.tasks.OnFailureListener
import com.kaltura.android.exoplayer2.mediacodec.MediaCodecUtil
import com.kaltura.android.exoplayer2.mediacodec.d_2
import com.kaltura.android.exoplayer2.n_2
import download.FileDownloadTask
import encoding.Encodings
import events.EventFlags
import events.ListenerRegistry
import mediaplayer.MediaEntry
import mediaplayer.PlayerError
import mediaplayer.PlayerEvent
import ml.Model
import ml.ModelFiles
import ml.ModelRegistry
import ml.RuleFileCallback
import ml.Tensor
import org.json.JSONObject
import persistence.EventDispatcher
import persistence.EventStore
import player.PlayerState
import playback.ContentRepository
import playback.EngineEvents
import playback.ExtensionInfo
import playback.PlayerController
import playback.SessionInfo
import playback.StreamInfo
import app.places.ProfileEditViewModel
import purchases.ResultListener
import reactive.Emitter
import reactive.EmitterSource
import reports.ErrorReport
import safety.CrashGuard
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.utils.AppUtils
import store.GiftStore
import streams.CreatedStream
import telemetry.DropReport
import utility.FeatureCheck
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

/**
 * owner is untyped; depending on which callback is invoked, it must be a view model, event store,
 * codec format, list of registry entries, gift store, message string, emitter or player
 * controller.
 */
class CallbackAdapter(val owner: Any?) :
    FeatureCheck.Callback,
    FileDownloadTask.Callback,
    EventStore.Transform,
    ListenerRegistry.FlushCallback,
    MediaCodecUtil.e_2,
    EngineEvents.Listener,
    ResultListener,
    EmitterSource,
    OnFailureListener {
    /**
     * Writes the exception's string form to the logger from the owner's services, so the owner
     * must be a ProfileEditViewModel.
     */
    override fun onFailure(it: Exception) {
        owner as ProfileEditViewModel
        AppUtils.getServices(owner).logger.log(it.toString())
    }

    /**
     * Walks every remaining cursor row, reading column 0 as the request id and column 1 as its
     * source, and reports each one to the owning EventStore as dropped after max retries; always
     * returns null.
     */
    override fun apply(p0: Any?): Any? {
        owner as EventStore
        val cursor = p0 as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val source = cursor.getString(1)
            owner.onMaxRetriesReachedForRequest(id, DropReport.Reason.MAX_RETRIES_REACHED, source)
        }
        return null
    }

    /**
     * Scores a codec info against the owning format: 1 when info.c(owner) returns true, 0 when it
     * returns false.
     */
    override fun b(p0: Any?): Int {
        owner as n_2
        val info = p0 as d_2
        var score = -1
        try {
            score = if (info.c(owner)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // the score stays -1 when the decoder cannot be queried
        }
        return score
    }

    /**
     * Loads a weight file into a Model, then hands each registry entry's rule file to a
     * RuleFileCallback; any failure along the way leaves model null, and then no rule files are
     * touched.
     */
    override fun reportLoadDataBytes(p0: File) {
        val slaves = owner as List<ModelRegistry.Entry>
        // Layout: 4-byte little-endian JSON length, JSON of name -> shape, then float data in sorted name order
        val tensors: HashMap<String, Tensor>? = run {
            // When CrashGuard has blocked ModelFiles, reading is skipped entirely and the result
            // is null.
            if (!CrashGuard.isBlocked(ModelFiles::class.java)) {
                try {
                    val stream: InputStream = FileInputStream(p0)
                    // available() is taken as the file size, and the whole file is read into
                    // memory at once.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // Files shorter than the 4-byte header, or shorter than the header plus the
                    // JSON, fall through to null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = header.int
                        // offset marks where the float data begins; with a 20-byte JSON it starts
                        // at 24.
                        var offset = jsonLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, jsonLength, Encodings.DEFAULT_CHARSET))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Sorting fixes the read order: tensors are read back to back in
                            // ascending name order, so the data must be laid out in that same
                            // order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val result = HashMap<String, Tensor>()
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = json.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                // count is the product of the dimensions; shape [2, 3] gives 6
                                // floats, or 24 bytes, so a slice starting at offset 24 ends at
                                // 48.
                                var count = 1
                                for (index in 0 until rank) {
                                    shape[index] = shapeArray.getInt(index)
                                    count *= shape[index]
                                }
                                val byteCount = count * 4
                                val end = offset + byteCount
                                // A tensor running past the end of the file rejects the whole file
                                // rather than returning a partial map.
                                if (end > available) {
                                    return@run null
                                }
                                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                buffer.asFloatBuffer().get(tensor.data, 0, count)
                                result[key] = tensor
                                offset = end
                            }
                            return@run result
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Only throwables that are not Exceptions reach this branch and get reported;
                    // Exceptions such as bad JSON or I/O errors are swallowed above and give null.
                    CrashGuard.handle(ModelFiles::class.java, e)
                }
            }
            null
        }
        val renamed: HashMap<String, Tensor>? = run {
            if (tensors != null) {
                val result = HashMap<String, Tensor>()
                // The key mapping is optional: if Model is blocked or reading the mapping throws,
                // tensors keep their names from the file.
                val keyMapping: Map<String, String>? = if (!CrashGuard.isBlocked(Model::class.java)) {
                    try {
                        Model.keyMapping
                    } catch (e: Throwable) {
                        CrashGuard.handle(Model::class.java, e)
                        null
                    }
                } else {
                    null
                }
                for ((originalKey, tensor) in tensors) {
                    var key = originalKey
                    if (keyMapping != null && keyMapping.containsKey(originalKey)) {
                        // A key that is present in the mapping but mapped to null aborts the
                        // renaming, so renamed becomes null and no model is built.
                        key = keyMapping[originalKey] ?: return@run null
                    }
                    result[key] = tensor
                }
                return@run result
            }
            null
        }
        val model: Model? = if (renamed != null) {
            try {
                // Constructor failures are swallowed and leave model null.
                Model(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (entry in slaves) {
                // Rule files are cached in the model directory as name_version_rule, so a new
                // version gets its own file.
                val fileName = "${entry.name}_${entry.version}_rule"
                val callback = RuleFileCallback(0, entry, model)
                val ruleFile = File(ModelFiles.getModelDirectory(), fileName)
                val url = entry.ruleUrl
                // A download happens only when a URL exists and the file is not cached yet; the
                // callback is then handed to the task instead of being called here. Otherwise the
                // callback is called directly, even when there is no URL and the file does not
                // exist.
                if (url != null && !ruleFile.exists()) {
                    FileDownloadTask(url, ruleFile, callback).execute()
                    continue
                }
                callback.reportLoadDataBytes(ruleFile)
            }
        }
    }

    /**
     * Asks about the SKU ids of every gift in the store's category, with the product type set to
     * inapp.
     */
    override fun querySkuDetails(p0: CreatedStream.SourceEmitter) {
        val app = owner as GiftStore
        val values = Gift.getValues(app.category)
        val list = values.map { it.sku.id }
        val builder = com.android.billingclient.api.d_2.a_2()
        builder.a = "inapp"
        builder.b = ArrayList(list)
        val params = builder.a()
        val mgr = app.billingClient
        // A new adapter owning the stream emitter serves as the listener, so its
        // onPurchasesUpdated can cast that owner to Emitter; when billingClient is null, no query
        // is made.
        val listener = CallbackAdapter(p0)
        mgr?.y0(params, listener)
    }

    /**
     * owner is not used: the listener comes from p0, and the flags are wrapped in a
     * PlayerState.Events.
     */
    override fun onMediaLoaded(p0: Any?, p1: EventFlags) {
        (p0 as PlayerState.Listener).onEvents(PlayerState.Events(p1))
    }

    /**
     * When p0 is true, the owner string is parsed as an ErrorReport. Only if the report has both a
     * message and a timestamp are its file name and text passed to d0_2.l; parse failures are
     * dropped silently.
     */
    override fun loggingFailureCallback(p0: Boolean) {
        val message = owner as String
        if (p0) {
            try {
                val report = ErrorReport(message)
                if (report.errorMessage != null && report.timestamp != null) {
                    com.google.android.gms.internal.cast.d0_2.l(report.fileName, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The result p0 is not examined; only the list decides whether anything is emitted.
     */
    override fun onPurchasesUpdated(p0: c_2, p1: ArrayList<*>?) {
        val emitter = owner as Emitter
        // Update emitter if purchases is not null
        p1?.let { emitter.emit(it) }
    }

    /**
     * Maps the engine event type, by its ordinal, to a PlayerEvent and dispatches it. Nothing is
     * built when no listener is set, and a branch that yields null suppresses the dispatch.
     */
    override fun onEvent(it: PlayerEvent.Type) {
        owner as PlayerController
        if (owner.eventListener != null) {
            val log = PlayerController.log
            val event : PlayerEvent? = when (it.ordinal) {
                9 -> {
                    owner.startPositionUpdates()
                    PlayerEvent.Simple(it)
                }
                6, 3 -> {
                    val event = PlayerEvent.Simple(it)
                    owner.stopPositionUpdates()
                    event
                }
                4 -> {
                    // An error event needs the engine's payload; without it only a warning is
                    // logged. Position updates stop only for fatal errors.
                    if (owner.engine.getPlaybackParameters() == null) {
                        log.warn("can not send error event")
                        null
                    } else {
                        val payload = owner.engine.getPlaybackParameters()
                        val event = PlayerEvent.Error(payload)
                        if (owner.engine.getPlaybackParameters().severity == PlayerError.Severity.Fatal) {
                            owner.stopPositionUpdates()
                        }
                        event
                    }
                }
                2 -> {
                    val duration = owner.getDuration()
                    val event = PlayerEvent.DurationChanged(duration)
                    // The start position is applied once, when the duration differs from that
                    // sentinel constant and a start is pending; startPosition is multiplied by
                    // 1000 before it is compared with the duration.
                    if (owner.getDuration() != -9223372036854775807L && owner.startPending) {
                        val num =
                            (owner.startPosition.value as Long?)
                        if (num != null) {
                            // Clamps the start into range: with duration 90000 and start 120,
                            // 120000 exceeds the duration, so the start becomes 90; a negative
                            // start becomes 0.
                            if (num * 1000L > owner.getDuration()) {
                                owner.startPosition.value = (owner.getDuration() / 1000L)
                            }
                            if ((owner.startPosition.value as Long) * 1000L < 0L) {
                                owner.startPosition.value = (0L)
                            }
                            // Seeking proceeds for any positive start, or for a start of 0 on
                            // DvrLive entries; a start of 0 on other entry types does nothing
                            // here.
                            if (MediaEntry.Type.DvrLive == owner.mediaConfig.entryType && (owner.startPosition.value as Long) == 0L || (owner.startPosition.value as Long) > 0L) {
                                val num2 =
                                    (owner.startPosition.value as Long) * 1000L
                                // The scaled start goes to setBufferDuration only when
                                // checkPlayerAvailable passes and the value does not exceed the
                                // duration.
                                if (owner.checkPlayerAvailable("startPlaybackFrom()")) {
                                    if (num2 <= owner.getDuration()) {
                                        owner.engine.setBufferDuration(num2)
                                    } else {
                                        log
                                            .error(
                                                "The start position is grater then duration of the video! " + ("Start position " + num2 + ", duration " + owner.getDuration())
                                            )
                                    }
                                }
                            }
                        } else if (MediaEntry.Type.DvrLive == owner.mediaConfig.entryType && num == null) {
                            // A DvrLive entry with no start position calls engine.start() instead
                            // of seeking.
                            owner.engine.start()
                        }
                        // Clearing both flags keeps this block from running again on later
                        // duration events.
                        owner.startPending = false
                        owner.loadPending = false
                    }
                    event
                }
                12 -> {
                    val playbackState = owner.engine.getPlaybackState()
                    PlayerEvent.StateChanged(playbackState)
                }
                11 -> {
                    val currentPosition = owner.engine.getCurrentPosition()
                    val l = owner.lastPosition
                    PlayerEvent.PlayheadUpdated(currentPosition, l)
                }
                30 -> {
                    val module = owner.components.module
                    PlayerEvent.ComponentUpdated()
                }
                29 -> PlayerEvent.Simple(it)
                18 -> {
                    val a2 = owner.mediaConfig.source
                    PlayerEvent.SourceSelected(a2)
                }
                15 -> {
                    owner.engine.getVolume()
                    PlayerEvent.VolumeChanged()
                }
                14 -> {
                    val captions = owner.engine.getCaptions()
                    if (captions == null) {
                        log.warn("PLAYBACK_INFO_UPDATED event payload == null, ignoring event")
                        null
                    } else {
                        val captionInfo = owner.engine.getCaptions()
                        PlayerEvent.PlaybackInfoUpdated(captionInfo)
                    }
                }
                24 -> {
                    val speed = owner.engine.getSpeed()
                    PlayerEvent.SpeedChanged(speed)
                }
                // This event is dropped, with an error logged, when the engine reports no video
                // tracks.
                17 -> {
                    if (owner.engine.getVideoTracks() != null && !owner.engine.getVideoTracks().isEmpty()) {
                        val videoTracks = owner.engine.getVideoTracks()
                        PlayerEvent.MetadataAvailable(videoTracks)
                    } else {
                        log.error("METADATA_AVAILABLE event received, but player engine have no metadata.")
                        null
                    }
                }
                // Renderer slots 0 to 3 are read as ContentRepository, StreamInfo, SessionInfo and
                // ExtensionInfo; an empty slot drops its event.
                20 -> {
                    val mngr = owner.engine.getRenderer(0) as ContentRepository?
                    if (mngr == null) {
                        null
                    } else PlayerEvent.RepositoryChanged(mngr)
                }
                21 -> {
                    val streamInfo = owner.engine.getRenderer(1) as StreamInfo?
                    if (streamInfo == null) {
                        null
                    } else PlayerEvent.StreamChanged(streamInfo)
                }
                22 -> {
                    val sessionInfo = owner.engine.getRenderer(2) as SessionInfo?
                    if (sessionInfo == null) {
                        null
                    } else PlayerEvent.SessionChanged(sessionInfo)
                }
                // This event is dropped silently when there are no audio tracks.
                31 -> {
                    val audioTracks = owner.engine.getAudioTracks()
                    if (audioTracks != null && !audioTracks.isEmpty()) {
                        PlayerEvent.TracksAvailable(audioTracks)
                    } else {
                        null
                    }
                }
                23 -> {
                    val extensionInfo = owner.engine.getRenderer(3) as ExtensionInfo?
                    if (extensionInfo == null) null else PlayerEvent.ExtensionChanged()
                }
                else -> PlayerEvent.Simple(it)
            }
            // dispatch requires eventListener to be an EventDispatcher; any other listener type
            // throws ClassCastException.
            event?.let {
                (owner.eventListener as EventDispatcher).dispatch(event)
            }
        }
    }
}
