package com.drareren.wifi.network.panel.ui.taskselectapp

import android.graphics.Color
import android.widget.TextView
import androidx.core.util.Consumer
import g.a.a.a.o

internal object TextColorSetter : Consumer<TextView> {

    override fun accept(textView: TextView) {
        o.b.a(textView)
        textView.setTextColor(Color.WHITE)
    }
}
