package com.drareren.wifi.network.panel

import android.app.Application
import android.os.Looper
import com.drareren.wifi.network.panel.database.AppDatabase
import com.drareren.wifi.network.panel.database.PackageDaoProvider
import com.drareren.wifi.network.panel.service.NetworkMonitor
import com.drareren.wifi.network.panel.utils.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test gets a new application (Robolectric); the app's singletons, which outlive it in the
 * sandbox, are let go after each test so that the next start builds them anew.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    val app: Application get() = RuntimeEnvironment.getApplication()

    val settings: AppSettings get() = AppSettings.getInstance(app)

    val dao get() = PackageDaoProvider.INSTANCE.getPackageDao(app)

    @After
    fun releaseSingletons() {
        clearStatic(AppSettings::class.java, "instance")
        clearStatic(AppDatabase::class.java, "instance")
        clearStatic(PackageDaoProvider::class.java, "instance")
        NetworkMonitor.INSTANCE.connected.set(false)
    }

    private fun clearStatic(owner: Class<*>, name: String) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }

    fun <T> Flow<T>.now(): T = runBlocking { first() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for work that other threads finish. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}
