package fenrafen

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.FenraFen

interface FenraFenListView : BaseView<Presenter<*>> {

    /**
     * Receives one page of rows. The implementation decides whether to replace or append them.
     */
    fun showRows(rows: List<FenraFen>)

    /**
     * The page asked for did not arrive: the refresh or load-more that asked for it ends.
     */
    fun showRowsFailed()
}
