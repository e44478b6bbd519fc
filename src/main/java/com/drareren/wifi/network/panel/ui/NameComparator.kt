/*
 * Orders elements as Pairs by their String second component; any other element type throws
 * ClassCastException.
 */
package com.drareren.wifi.network.panel.ui

import java.util.Comparator

internal class NameComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Pair<*, *>).second as String,
            (o2 as Pair<*, *>).second as String)
    }
}
