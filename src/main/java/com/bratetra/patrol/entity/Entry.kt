package com.bratetra.patrol.entity

/**
 * A workbench entry: a title, a drawable id and a count shown as a badge (0 hides it).
 */
class Entry(val title: String, val icon: Int) {
    var count: Int = 0
}
