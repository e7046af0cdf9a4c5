/*
 * Presenter contract for the plant form; it adds no members beyond Presenter.
 */
package app.plant

import base.BaseView
import base.Presenter

interface PlantContract: Presenter<BaseView<*>> {

}
