/*
 * Prints a text outline of the main screen. First comes the activity title. Then each visible view
 * with text, or with an id starting with "btn", is printed with "[on]" or "[off]" for compound
 * buttons. Last come the title and items of the latest alert dialog, if it is showing.
 */
package com.drareren.wifi.network.panel

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.drareren.wifi.network.panel.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as the launcher does (MyApplication, then MainActivity from the manifest) and
 * prints what the main screen shows. Kept out of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main looper is run until idle so that posted work, such as a dialog being shown, has
        // happened before anything is printed.
        ShadowLooper.idleMainLooper()
        println("== ${activity.title}")
        show(activity.window.decorView, "")
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { dialog ->
            val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it) }
            println("[dialog] ${shadowOf(dialog).title} $items")
        }
    }

    /**
     * An invisible view is skipped together with its whole subtree. A view is printed by its text,
     * or by "(id)" when it has no text and its id starts with "btn". The children of such a btn
     * view are indented two more spaces. For example, a checked Switch with the text "Wi-Fi"
     * prints as "Wi-Fi [on]".
     */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        val state = (view as? CompoundButton)?.let { if (it.isChecked) " [on]" else " [off]" } ?: ""
        if (text != null || id != null && id.startsWith("btn")) {
            println("$indent${text ?: "($id)"}$state")
        }
        (view as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) show(group.getChildAt(i), if (id?.startsWith("btn") == true) "$indent  " else indent)
        }
    }
}
