/*
 * Presenter contract for the animal form; it declares no members of its own.
 */
package app.animal

import base.BaseView
import base.Presenter

interface AnimalView : Presenter<BaseView<*>>
