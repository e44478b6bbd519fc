/*
 * Shows installed apps in a RecyclerView where each row has a switch, and the chosen package names
 * are stored through a package DAO. The first non-empty list passed to updateApps becomes the full
 * list. filterApps and resetToOriginAdapter swap the shown list by diffing it against a filtered
 * or full copy of that list. bind draws the label with the search match highlighted, then loads
 * the icon and the switch state in coroutines that first check the row still shows the same app.
 * Tapping a row flips its switch and inserts or deletes that package on the IO dispatcher.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareren.wifi.network.panel.R
import com.drareren.wifi.network.panel.database.PackageDaoProvider
import com.drareren.wifi.network.panel.database.entity.PackageNameData
import com.drareren.wifi.network.panel.databinding.ListItemAppBinding
import com.drareren.wifi.network.panel.utils.DialogHelper
import com.drareren.wifi.network.panel.utils.LruIconCache
import me.zhanghai.android.fastscroll.PopupTextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppSelectorAdapter(
    private val context: Context,
    val lruIconCache: LruIconCache,
    val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<AppSelectorAdapter.ViewHolder>(), PopupTextProvider {

    private val resources: Resources = context.resources

    private val iconSize = resources.getDimensionPixelSize(R.dimen.icon_size)
    /**
     * The list the rows show right now; the adapter methods replace it as a whole and never edit
     * it in place.
     */
    private var displayedApps: List<AppInfo> = ArrayList()
    /**
     * Read by bind to highlight matches; null once the filter is cleared.
     */
    private var searchQuery: String? = null
    /**
     * The full list, filled only once, so later updateApps calls never change what filtering and
     * reset work from.
     */
    private val originalApps = mutableListOf<AppInfo>()
    private val appDao = PackageDaoProvider.INSTANCE.getPackageDao(context)

    fun updateApps(newData: List<AppInfo>) {
        displayedApps = newData
        notifyDataSetChanged()
        if (originalApps.isEmpty()) {
            originalApps.addAll(newData)
        }
    }

    // Computes the diff on the caller's thread; the list changes and the diff is dispatched on the main thread
    suspend fun filterApps(query: String?): DiffUtil.DiffResult? {
        // Before any data arrives there is nothing to filter, so the caller gets no diff.
        if (originalApps.isEmpty()) return null

        // A null or empty query keeps every app; otherwise the query is escaped and matched
        // literally, so "a.b" matches only labels that contain "a.b".
        val filtered = query?.takeIf { it.isNotEmpty() }?.let { q ->
            val regex = Regex(Regex.escape(q), setOf(RegexOption.IGNORE_CASE))
            originalApps.filter { regex.containsMatchIn(it.label) }
        } ?: originalApps

        val diffResult = DiffUtil.calculateDiff(
            AppDiffCallback(
                oldApps = displayedApps,
                newApps = filtered
            )
        )
        // Swapping the list and dispatching in one main-thread block keeps getItemCount in step
        // with the notifications RecyclerView receives.
        withContext(Dispatchers.Main.immediate) {
            displayedApps = filtered
            searchQuery = query
            diffResult.dispatchUpdatesTo(this@AppSelectorAdapter)
        }
        // This diff has already been applied to this adapter.
        return diffResult

    }

    /**
     * The query is cleared first so rows that rebind lose their highlight.
     */
    fun resetToOriginAdapter(recyclerView: RecyclerView?) {
        searchQuery = null
        coroutineScope.launch {
            val diffResult = DiffUtil.calculateDiff(
                AppDiffCallback(
                    oldApps = displayedApps,
                    newApps = originalApps
                )
            )
            displayedApps = originalApps
            diffResult.dispatchUpdatesTo(this@AppSelectorAdapter)
            // The scroll runs after the dispatch, so position 0 refers to the restored list.
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Section title for fast scrolling: first letter of the app name
    override fun getPopupText(pos: Int): String {
        // An empty label makes substring throw, and so does a bad position; both give an empty
        // popup.
        return try {
            val name = displayedApps[pos].label
            name.substring(0, 1)
        } catch (exception: Exception) {
            ""
        }
    }

    override fun getItemCount(): Int {
        return displayedApps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val itemBinding: ListItemAppBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The app this row shows now; the coroutines in bind compare it by identity to detect that
         * the row was rebound.
         */
        private lateinit var appItemInfo: AppInfo

        init {
            itemBinding.root.setOnClickListener {
                // The switch flips at once and is saved afterwards; packageName is read before the
                // launch so a later rebind can't send the write to another app.
                val switch = !itemBinding.switchChooseApp.isChecked
                itemBinding.switchChooseApp.isChecked = switch
                val packageName = appItemInfo.packageName
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        if (switch) {
                            appDao.insert(PackageNameData(packageName))
                        } else {
                            appDao.deleteByPackageName(packageName)
                        }
                    }
                }
            }
        }

        fun bind(i: Int) {
            appItemInfo = displayedApps[i]

            // The current text color with full alpha.
            val highlightColor = HighlightHelper.alphaColor(itemBinding.txtAppName.currentTextColor)
            DialogHelper.setText(
                itemBinding.txtAppName,
                HighlightHelper.highlight(searchQuery, appItemInfo.label, highlightColor)
            )

            val boundApp = appItemInfo
            coroutineScope.launch {
                // The memory cache comes first, with the AppInfo's own icon as the fallback; that
                // fallback is not put into the cache here.
                var icon: Bitmap? = lruIconCache.getBitmapFromMemCache(boundApp.packageName)
                if (icon == null) {
                    icon = boundApp.icon
                }
                var image: BitmapDrawable? = null
                if (icon != null) {
                    image = BitmapDrawable(resources, icon)
                    // setCompoundDrawablesRelative uses the drawable's existing bounds, so the
                    // icon is given a square size here.
                    image.setBounds(0, 0, iconSize, iconSize)
                }
                // The row may be bound to another app by now
                if (appItemInfo !== boundApp) return@launch

                itemBinding.txtAppName.setCompoundDrawablesRelative(
                    image,
                    null,
                    null,
                    null
                )

            }

            coroutineScope.launch {
                // A non-empty result means selected; a null result counts as not selected.
                val selected = withContext(Dispatchers.IO) {
                    appDao.findPackageName(boundApp.packageName)
                }?.isNotEmpty() ?: false
                if (appItemInfo === boundApp) itemBinding.switchChooseApp.isChecked = selected

            }
        }
    }


    object HighlightHelper {
        /**
         * One span instance is shared by every call.
         */
        private val boldSpan = StyleSpan(Typeface.BOLD)

        /**
         * Only the first case-insensitive match is styled; for query "fi" and text "WiFi Tools",
         * indexOf gives 2 and the end is 4, so "Fi" becomes bold and colored.
         */
        fun highlight(query: String?, text: String?, highlightColor: Int): SpannableString {
            val spannable = SpannableString(text)
            if (text.isNullOrBlank() || query.isNullOrBlank()) {
                spannable.removeSpan(ForegroundColorSpan(highlightColor))
                spannable.removeSpan(boldSpan)
            } else {
                val startPos = text.indexOf(query, 0, true)
                val endPos = startPos + query.length
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    boldSpan,
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        /**
         * For example, 0x80FF0000 becomes 0xFFFF0000.
         */
        fun alphaColor(color: Int): Int {
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255)
        }
    }

    /**
     * The package name decides identity, and the label also counts for contents.
     */
    class AppDiffCallback(
        private val oldApps: List<AppInfo>,
        private val newApps: List<AppInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldApps.size

        override fun getNewListSize(): Int = newApps.size

        override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
            val old = oldApps[oldPos]
            val new = newApps[newPos]
            return old.packageName == new.packageName &&
                    old.label == new.label

        }

        override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
            return oldApps[oldPos].packageName == newApps[newPos].packageName
        }

        override fun getChangePayload(oldPos: Int, newPos: Int): Any? {
            // DiffUtil asks for a payload only for the same item with changed contents, so Unit is
            // returned here. onBindViewHolder with payloads is not overridden, so the row is
            // rebound in full.
            return if (areContentsTheSame(oldPos, newPos)) null else Unit
        }
    }
}
