/*
 * Tests the app picker and its storage. SelectAppActivity lists the launcher apps registered in
 * Robolectric's package manager; tapping a row stores or removes its package in the DAO, and a
 * search query filters the list. AppSelectorAdapter is also checked on its own: how its filter
 * matches, that list changes land on the main thread, and how labels are highlighted. The DAO's
 * insert, find, delete and flow are tested directly.
 */
package com.drareren.wifi.network.panel

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.drareren.wifi.network.panel.database.entity.PackageNameData
import com.drareren.wifi.network.panel.databinding.ListItemAppBinding
import com.drareren.wifi.network.panel.ui.taskselectapp.AppInfo
import com.drareren.wifi.network.panel.ui.taskselectapp.AppSelectorAdapter
import com.drareren.wifi.network.panel.ui.taskselectapp.SelectAppActivity
import com.drareren.wifi.network.panel.utils.LruIconCache
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SelectAppTest : AppTestBase() {

    /**
     * Registers an activity with this label and a MAIN/LAUNCHER intent filter, so that package
     * manager queries for launcher entries find it.
     */
    private fun addLauncherApp(packageName: String, label: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component).nonLocalizedLabel = label
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /**
     * A depth-first search that returns the first SearchView in the view tree, or null if there is
     * none.
     */
    private fun View.searchView(): SearchView? = when (this) {
        is SearchView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).searchView() }
        else -> null
    }

    /**
     * Builds an AppInfo whose package is org.example. followed by the lower-cased label, so "Maps"
     * gives org.example.maps, with a 4×4 bitmap as its icon.
     */
    private fun app(label: String) = AppInfo(label, "org.example.${label.lowercase()}", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

    @Test
    fun pickerListsLauncherAppsButThisOneFiltersAndStoresToggles() {
        addLauncherApp("org.example.calendar", "Calendar")
        addLauncherApp("org.example.maps", "Maps")
        val controller = Robolectric.buildActivity(SelectAppActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A count of two means only the two apps added above are listed. By then the progress bar
        // must be INVISIBLE.
        waitFor("apps") { list.adapter?.itemCount == 2 }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)

        // The !! fails if the row has not been laid out yet, which is why every use of this helper
        // is preceded by a wait for the view holder.
        val row = { position: Int -> ListItemAppBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView) }
        waitFor("rows") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Calendar", row(0).txtAppName.text.toString())
        row(0).root.performClick()
        // Tapping the Calendar row stores its package.
        waitFor("stored") { dao.findPackageName("org.example.calendar") != null }

        // The upper-case "MAP" still matches "Maps", leaving one row. Its switch is off because
        // Maps was never stored.
        activity.window.decorView.searchView()!!.setQuery("MAP", false)
        waitFor("filtered") { list.adapter?.itemCount == 1 }
        waitFor("row") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Maps", row(0).txtAppName.text.toString())
        assertTrue(!row(0).switchChooseApp.isChecked)

        activity.window.decorView.searchView()!!.setQuery("", false)
        waitFor("all again") { list.adapter?.itemCount == 2 }
        // After the query is cleared, both rows return, and row 0's switch must read as checked
        // for the Calendar package stored earlier. Tapping the row again removes that package.
        waitFor("read back") { list.findViewHolderForAdapterPosition(0)?.let { row(0).switchChooseApp.isChecked } == true }
        row(0).root.performClick()
        waitFor("removed") { dao.findPackageName("org.example.calendar") == null }

        // The home (up) menu item finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun databaseInsertsFindsDeletesAndFlowsSavedApps() {
        assertNull(dao.findPackageName("org.example.mail"))
        // The same package is inserted twice. After deleteByPackageName, the flow holds exactly
        // [news], so no mail row is left.
        dao.insert(PackageNameData("org.example.mail"))
        dao.insert(PackageNameData("org.example.mail"))
        dao.insert(PackageNameData("org.example.news"))
        assertEquals("org.example.mail", dao.findPackageName("org.example.mail"))
        assertEquals(
            setOf("org.example.mail", "org.example.news"),
            runBlocking { dao.getAllPackages().first() }.map { it.packageName }.toSet()
        )

        dao.deleteByPackageName("org.example.mail")
        assertNull(dao.findPackageName("org.example.mail"))
        assertEquals(listOf(PackageNameData("org.example.news")), runBlocking { dao.getAllPackages().first() })
    }

    @Test
    fun searchFilterMatchesLabelsLiterallyAndIgnoringCase() {
        val adapter = AppSelectorAdapter(app, LruIconCache(), MainScope())
        // filterApps returns null when no list has been given yet.
        assertNull(runBlocking { adapter.filterApps("a") })
        adapter.updateApps(listOf(app("Calendar"), app("Maps"), app("Mail")))

        // "MA" matches "Maps" and "Mail" but not "Calendar", giving two items; the popup text for
        // position 0 is "M".
        runBlocking { adapter.filterApps("MA") }
        assertEquals(2, adapter.itemCount)
        assertEquals("M", adapter.getPopupText(0))
        // The dot is matched literally, not as a wildcard, so "m.p" matches no label. With no
        // items, the popup text is "".
        runBlocking { adapter.filterApps("m.p") }
        assertEquals(0, adapter.itemCount)
        assertEquals("", adapter.getPopupText(0))
        // A null query restores all three apps.
        runBlocking { adapter.filterApps(null) }
        assertEquals(3, adapter.itemCount)

        // Filtered off the main thread, the list changes only on the main thread, with the diff's dispatch
        val filtering = thread { runBlocking { adapter.filterApps("cal") } }
        // The loop spins while the filtering thread runs and the main looper has nothing queued.
        // The count is still 3 at that point, because the change has not yet run on the main
        // thread.
        while (filtering.isAlive && shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5)
        assertEquals(3, adapter.itemCount)
        waitFor("filtered") { !filtering.isAlive }
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun highlightMarksTheQueryInTheLabel() {
        // "DAR" matches "Calendar" ignoring case, at index 5 ("Calen" is five characters) up to 8.
        // The match gets one color span and one StyleSpan.
        val marked = AppSelectorAdapter.HighlightHelper.highlight("DAR", "Calendar", Color.RED)
        val color = marked.getSpans(0, marked.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, marked.getSpanStart(color))
        assertEquals(8, marked.getSpanEnd(color))
        assertEquals(1, marked.getSpans(0, marked.length, StyleSpan::class.java).size)

        // A null query gives the label with no spans at all.
        val plain = AppSelectorAdapter.HighlightHelper.highlight(null, "Calendar", Color.RED)
        assertEquals(0, plain.getSpans(0, plain.length, Any::class.java).size)
        // alphaColor turns a red with alpha 16 into Color.RED, that is, the same RGB with full
        // alpha.
        assertEquals(Color.RED, AppSelectorAdapter.HighlightHelper.alphaColor(Color.argb(16, 255, 0, 0)))
    }
}
