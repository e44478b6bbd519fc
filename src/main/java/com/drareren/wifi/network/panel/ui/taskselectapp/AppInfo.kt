/*
 * One app entry: its label, package name and icon as a bitmap.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.graphics.Bitmap

data class AppInfo(val label: String, val packageName: String, val icon: Bitmap)
