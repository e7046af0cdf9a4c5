/*
 * Uploads animal and plant sighting records as multipart forms through helpers inherited from
 * CommonLoader. Both methods copy the record fields into a HashMap under the server's key names
 * and post it to the matching add endpoint built with ServerUrls.buildServerUrl. Animal records
 * send one file list under "fileList", while plant records pass a map of file lists to
 * doPostMultiFile.
 */
package api

import android.content.Context
import app.config.ServerUrls
import com.google.common.collect.Maps
import com.bratetra.patrol.common.http.CommonLoader
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.entity.HttpBean
import java.io.File

class SpeciesLoader(context: Context) : CommonLoader(context) {


    fun addAnimalRecord(animal: Animal, fileList: List<File>,
                        responseCallback: ResponseCallback<HttpBean<Any>>) {
        // imgNum counts the record's photos, not fileList, and imgData and id are always sent as
        // empty strings.
        val params = Maps.newHashMap<String, Any>()
        params["imgNum"] = animal.photos.size
        params["imgData"] = ""
        params["id"] = ""
        params["deptId"] = animal.deptId
        params["deptName"] = animal.deptName
        // Several keys differ from the bean's names, for example adultNum becomes bigNumber,
        // youngNum becomes smallNumber, and findPlace becomes foundThat.
        params["anName"] = animal.animalName
        params["bigNumber"] = animal.adultNum
        params["smallNumber"] = animal.youngNum
        params["altitude"] = animal.altitude
        params["lat"] = animal.lat
        params["lon"] = animal.lng
        params["foundThat"] = animal.findPlace
        params["habitatType"] = animal.habitatTopography
        params["spoorType"] = animal.traceType
        params["protectionLevel"] = animal.protectLevel
        params["animalBehavior"] = animal.behaviorType
        params["reportTime"] = animal.reportTime
        params["reportPersonnel"] = animal.reportPersonnel
        params["taskId"] = animal.taskId
        params["taskName"] = animal.taskName
        postFilesParams(
            ServerUrls.buildServerUrl(
                mContext,
                "/patrol/animal/add"
            ), "fileList", fileList, params, null, null, responseCallback
        )
    }

    /**
     * The files come in a map of lists instead of one list, and the whole map is handed to
     * doPostMultiFile instead of postFilesParams.
     */
    fun addPlantRecord(
        plant: Plant, fileMap: Map<String, List<File>>,
        responseCallback: ResponseCallback<HttpBean<Any>>
    ) {
        val params = Maps.newHashMap<String, Any>()
        // As for animals, imgNum counts plant.photos and may differ from the number of files in
        // fileMap.
        params["imgNum"] = plant.photos.size
        params["imgData"] = ""
        params["id"] = ""
        params["deptId"] = plant.deptId
        params["deptName"] = plant.deptName
        // The plant's main species is sent as plName, and distributionLocation is sent below as
        // foundThat, the same key the animal upload uses.
        params["plName"] = plant.mainSpecies
        params["number"] = plant.num
        params["altitude"] = plant.altitude
        params["lat"] = plant.lat
        params["lon"] = plant.lng
        params["foundThat"] = plant.distributionLocation
        params["habitatType"] = plant.habitatType
        params["protectionLevel"] = plant.protectLevel
        params["phenologyObservation"] = plant.phenologicalObservation
        params["reportTime"] = plant.reportTime
        params["reportPersonnel"] = plant.reportPersonnel
        params["taskId"] = plant.taskId
        params["taskName"] = plant.taskName
        doPostMultiFile(
            ServerUrls.buildServerUrl(
                mContext,
                "/patrol/plant/add"
            ), fileMap, params, responseCallback
        )
    }
}
