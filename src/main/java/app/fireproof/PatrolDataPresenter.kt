/*
 * Presenter contract for patrol records; the DAO is passed with each call, so one presenter can
 * serve every record type.
 */
package app.fireproof

import base.Presenter
import com.bratetra.patrol.db.BaseDao

interface PatrolDataPresenter : Presenter<PatrolDataView> {
    fun <T> updateData(dao: BaseDao<T>, data: T)
    fun <T> deleteData(dao: BaseDao<T>, data: T)
    fun <T> uploadData(data: T, photos: List<String>)
    fun <T> queryByInput(dao: BaseDao<T>, input: Array<Any>, page: Int, count: Int)
    fun <T> queryPage(dao: BaseDao<T>, page: Int, count: Int)
}
