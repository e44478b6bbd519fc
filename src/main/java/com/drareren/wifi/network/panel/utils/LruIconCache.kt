/*
 * Keeps bitmaps in memory under string keys in an LRU cache. Its budget is measured in kilobytes
 * of bitmap data rather than in entry count. Reads switch to the IO dispatcher and report any
 * failure as a miss.
 */
package com.drareren.wifi.network.panel.utils

import android.graphics.Bitmap
import androidx.collection.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LruIconCache {

    private val maxCacheSizeKb: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * The cache gets an eighth of the heap limit. For example, a 256 MB limit is 262144 KB, which
     * gives a budget of 32768 KB.
     */
    private val cacheSizeKb: Int = maxCacheSizeKb / 8

    private val memoryCache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>(cacheSizeKb) {
            // Integer division means a bitmap under 1024 bytes counts as 0 KB toward the budget.
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.byteCount / 1024
            }
        }

    fun putBitmap(key: String, value: Bitmap) {
        memoryCache.put(key, value)
    }

    fun clearCache() {
        memoryCache.evictAll()
    }

    /**
     * Get cache icon from memory cache in background
     */
    suspend fun getBitmapFromMemCache(key: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                memoryCache.get(key)
            } catch (e: Exception) {
                // An exception is treated the same as a missing key.
                null
            }
        }
    }
}
