/*
 * Contract for loading a task's record counts and location points by task name.
 */
package taskdetail

import base.Presenter

interface DetailPresenter : Presenter<DetailView> {
    fun countRecords(taskName: String)
    fun loadLocationPoints(taskName: String)
}
