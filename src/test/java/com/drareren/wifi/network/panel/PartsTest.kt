/*
 * Small checks on separate parts of the app. Timber errors must reach the Crashlytics log tag
 * while debug lines do not. Firebase's user agent is built from version components. Languages are
 * ordered by display name. The bitmap cache keeps icons until it is cleared.
 */
package com.drareren.wifi.network.panel

import android.content.Context
import android.graphics.Bitmap
import com.drareren.wifi.network.panel.ui.NameComparator
import com.drareren.wifi.network.panel.utils.LruIconCache
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.platforminfo.UserAgentPublisher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

class PartsTest : AppTestBase() {

    @Test
    fun timberErrorsReachTheCrashReportsAndDebugLogsDoNot() {
        val failure = IllegalStateException("boom")
        Timber.d("just saying")
        // The error's throwable must appear under FirebaseCrashlytics.TAG, matched by identity.
        // The debug message must not appear there.
        Timber.e(failure, "Failed")
        val reports = ShadowLog.getLogsForTag(FirebaseCrashlytics.TAG)
        assertTrue(reports.any { it.throwable === failure })
        assertEquals(0, reports.count { it.msg.contains("just saying") })
    }

    @Test
    fun userAgentJoinsNameVersionPairs() {
        // The runtime is built by hand with a direct executor (Runnable::run), no registrars, and
        // a Context component, the publisher and two version components. The publisher joins them
        // as name/version pairs separated by spaces; their order is not asserted, hence the set.
        val runtime = ComponentRuntime(
            Runnable::run,
            emptyList(),
            Component.of(app, Context::class.java),
            DefaultUserAgentPublisher.component(),
            LibraryVersionComponent.create("fire-core", "19.0.0"),
            LibraryVersionComponent.fromContext("fire-android", LibraryVersionComponent.VersionExtractor<Context> { it.packageName })
        )
        val agent = runtime.get(UserAgentPublisher::class.java).userAgent
        assertEquals(setOf("fire-core/19.0.0", "fire-android/${app.packageName}"), agent.split(' ').toSet())
    }

    @Test
    fun languagesSortByName() {
        // Sorting by the display name gives "English", then "Kurdî", then "Português (Portugal)",
        // which is the key order en-US, ku-TR, pt-PT.
        val languages = listOf("pt-PT" to "Português (Portugal)", "en-US" to "English", "ku-TR" to "Kurdî")
        assertEquals(listOf("en-US", "ku-TR", "pt-PT"), languages.sortedWith(NameComparator()).map { it.first })
    }

    @Test
    fun iconCacheKeepsIconsUntilCleared() {
        val cache = LruIconCache()
        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        cache.putBitmap("org.example.maps", icon)
        // A stored icon comes back as the same instance, and a key that was never stored gives
        // null. After clearCache the stored key gives null too.
        assertSame(icon, runBlocking { cache.getBitmapFromMemCache("org.example.maps") })
        assertNull(runBlocking { cache.getBitmapFromMemCache("org.example.mail") })
        cache.clearCache()
        assertNull(runBlocking { cache.getBitmapFromMemCache("org.example.maps") })
    }
}
