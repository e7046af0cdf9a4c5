/*
 * Loads the summary data for a task detail screen. The record counts and the location points are
 * each queried from the local database by task name in their own Rx chain. Results go to the view
 * through showRecordCounts and showLocationPoints. The two loads are independent and may be called
 * in any order. Their error handlers only print the stack trace, so a failed query leaves the view
 * unchanged without telling the user.
 */
package taskdetail

import android.content.Context
import base.BasePresenter
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.LocationPoint
import io.reactivex.functions.Consumer
import schedule.RxSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DetailPresenterImpl(private val context: Context) : BasePresenter<DetailView>(),
    DetailPresenter {

    override fun countRecords(taskName: String) {
        // Counts the rows whose taskName column matches in each of nine tables, all inside one
        // subscribe, so the view gets either every count or none.
        addDisposable(Observable.create(object : ObservableOnSubscribe<List<Int>> {
            override fun subscribe(it: ObservableEmitter<List<Int>>) {
                val plantDao = PieDatabase.getInstance(context).plantDao
                val plantCount = plantDao.getCountInput("taskName", taskName)

                val animalDao = PieDatabase.getInstance(context).animalDao
                val animalCount = animalDao.getCountInput("taskName", taskName)

                val eventDao = PieDatabase.getInstance(context).eventDao
                val eventCount = eventDao.getCountInput("taskName", taskName)

                val forestFireProofDao = PieDatabase.getInstance(context).forestFireProofDao
                val forestFireProofCount = forestFireProofDao.getCountInput("taskName", taskName)

                val poachInfoDao = PieDatabase.getInstance(context).poachInfoDao
                val poachInfoCount = poachInfoDao.getCountInput("taskName", taskName)

                val resourceDestructionDao =
                    PieDatabase.getInstance(context).resourceDestructionDao
                val resourceDestructionCount =
                    resourceDestructionDao.getCountInput("taskName", taskName)

                val outsiderInfoDao = PieDatabase.getInstance(context).outsiderInfoDao
                val outsiderInfoCount = outsiderInfoDao.getCountInput("taskName", taskName)

                val insectDao = PieDatabase.getInstance(context).insectDao
                val insectCount = insectDao.getCountInput("taskName", taskName)

                val swineDao = PieDatabase.getInstance(context).swineDao
                val swineCount = swineDao.getCountInput("taskName", taskName)

                // The list is positional: index 0 is plants, 1 animals, 2 events, 3 forest fire
                // proofing, 4 poaching, 5 resource destruction, 6 outsiders, 7 insects and 8
                // swine. For example, [3, 0, 1, …] means three plant records and one event, so
                // reordering these adds shifts every reader.
                val result = arrayListOf<Int>()
                result.add(plantCount)
                result.add(animalCount)
                result.add(eventCount)
                result.add(forestFireProofCount)
                result.add(poachInfoCount)
                result.add(resourceDestructionCount)
                result.add(outsiderInfoCount)
                result.add(insectCount)
                result.add(swineCount)
                it.onNext(result)
            }

        })
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribe(Consumer { t -> view.showRecordCounts(t) }, CountErrorHandler))
    }

    override fun loadLocationPoints(taskName: String) {
        addDisposable(Observable.create(object : ObservableOnSubscribe<List<LocationPoint>> {
            override fun subscribe(it: ObservableEmitter<List<LocationPoint>>) {
                val locationPointDao = PieDatabase.getInstance(context).locationPointDao
                // Location points come from findByInputDesc keyed by taskName, and the list
                // reaches the view in the order that query returns.
                it.onNext(locationPointDao.findByInputDesc("taskName", taskName))
            }

        })
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribe(Consumer { it -> view.showLocationPoints(it) }, LocationErrorHandler))
    }

    /**
     * Prints only, so a counting failure leaves the previous counts on screen with no message.
     */
    object CountErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    object LocationErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
