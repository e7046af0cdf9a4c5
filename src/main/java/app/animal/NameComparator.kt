/*
 * Orders WildFaunaAndFlora records by trimmed Chinese name through the supplied comparator,
 * passing null when a record or its name is null.
 */
package app.animal

import com.bratetra.patrol.db.bean.WildFaunaAndFlora

import java.util.Comparator

class NameComparator(private val comparator: Comparator<Any?>) : Comparator<WildFaunaAndFlora?> {
    override fun compare(o1: WildFaunaAndFlora?, o2: WildFaunaAndFlora?): Int {
        return comparator.compare(o1?.chineseName?.trim(), o2?.chineseName?.trim())
    }
}
