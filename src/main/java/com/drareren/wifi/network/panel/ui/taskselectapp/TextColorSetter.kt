/*
 * Styles the fast-scroll popup: applies the library's MD2 style first, then sets white text so the
 * style cannot override it.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.graphics.Color
import android.widget.TextView
import androidx.core.util.Consumer
import me.zhanghai.android.fastscroll.PopupStyles

internal object TextColorSetter : Consumer<TextView> {

    override fun accept(textView: TextView) {
        PopupStyles.MD2.accept(textView)
        textView.setTextColor(Color.WHITE)
    }
}
