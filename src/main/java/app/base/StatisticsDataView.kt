/*
 * Callbacks a presenter uses to push statistics results (animal care, tickets, stations, fire,
 * weather, patrol, UAV patrol, pests, plants and animals, biology) to a screen. Every method has
 * an empty default body, so an implementing fragment overrides only the results it displays and
 * ignores the rest.
 */
package app.base

import base.BaseView
import base.Presenter
import com.bratetra.patrol.common.http.CommonResponse
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.AnimalCareStatistic
import com.bratetra.patrol.entity.BiologyData
import com.bratetra.patrol.entity.FireStatistic
import com.bratetra.patrol.entity.PatrolData
import com.bratetra.patrol.entity.PestDisease
import com.bratetra.patrol.entity.PlantAnimal
import com.bratetra.patrol.entity.StationBean
import com.bratetra.patrol.entity.StationData
import com.bratetra.patrol.entity.Statistics
import com.bratetra.patrol.entity.TicketData
import com.bratetra.patrol.entity.TicketInfo
import com.bratetra.patrol.entity.TodayAnimalCare
import com.bratetra.patrol.entity.UAVPatrolData
import com.bratetra.patrol.entity.WeatherStationData

interface StatisticsDataView : BaseView<Presenter<*>> {
    fun showAnimalCareStatistic(body: AnimalCareStatistic){

    }

    fun showTicketInfo(entity: TicketInfo) {

    }

    fun showStationData(data: List<StationData>){

    }

    fun showFireStatistics(beans: List<FireStatistic>){

    }

    /**
     * FireAlarm comes from the database bean package, unlike the other entity types here.
     */
    fun showFireAlarms(rows: List<FireAlarm>){

    }

    fun showWeatherStationData(body: WeatherStationData){

    }

    fun showStations(data: List<StationBean>){

    }

    fun showPatrolData(entity: PatrolData){

    }

    /**
     * Receives the whole CommonResponse rather than an unwrapped list, so the implementer reads
     * the rows itself.
     */
    fun showUavPatrolData(entity: CommonResponse<List<UAVPatrolData>>){

    }

    fun showPestDisease(pestDisease: PestDisease){

    }

    fun showPlantAnimal(entity: PlantAnimal){

    }

    fun showBiologyData(rows: List<BiologyData>){

    }

    fun showTodayAnimalCare(statistic: TodayAnimalCare){

    }

    /**
     * Like showUavPatrolData, this gets the full response wrapper.
     */
    fun showTicketData(entity: CommonResponse<List<TicketData>>) {

    }

    /**
     * Takes the same PlantAnimal type as showPlantAnimal, so the two calls are told apart only by
     * which method the presenter invokes.
     */
    fun showPlantAnimalDetail(body: PlantAnimal){

    }

    /**
     * Same argument type as showBiologyData.
     */
    fun showBiologyList(rows: List<BiologyData>){

    }

    fun showStatistics(rows: List<Statistics>){

    }
}
