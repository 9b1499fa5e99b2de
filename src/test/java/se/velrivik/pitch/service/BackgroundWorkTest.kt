package se.velrivik.pitch.service

import android.accounts.AccountManager
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** The app's background work against the stand-in, run through WorkManager as the app schedules it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class BackgroundWorkTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    private val app = RuntimeEnvironment.getApplication()

    /** Runs [worker] through WorkManager's test driver, its constraints met, and answers how it ended. */
    private fun run(worker: Class<out androidx.work.ListenableWorker>, phone: Phone): WorkInfo.State {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val request = OneTimeWorkRequest.Builder(worker).setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED)).build()
        WorkManager.getInstance(app).enqueue(request).result.get()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        var state = WorkInfo.State.ENQUEUED
        repeat(100) { phone.settle(); state = WorkManager.getInstance(app).getWorkInfoById(request.id).get().state; if (state.isFinished) return state }
        return state
    }

    private fun storedRefreshToken(): String? = AccountManager.get(app).let { it.getPassword(it.getAccountsByType(app.getString(R.string.account_type)).first()) }

    @Test
    fun theTokenRefreshTradesTheStoredRefreshTokenForNewTokens() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val old = storedRefreshToken()!!
        assertEquals(WorkInfo.State.SUCCEEDED, run(RefreshTokenWorker::class.java, phone))
        assertNotEquals(old, storedRefreshToken())
        // The old refresh token was used up at the stand-in.
        assertNull(phone.backend!!.refresh(old))
    }

    @Test
    fun theSocketConnectsWithTheFansToken() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val log = phone.backend!!.log
        assertTrue(log.toString(), log.any { it == "socket opened for user 1" })
    }
}
