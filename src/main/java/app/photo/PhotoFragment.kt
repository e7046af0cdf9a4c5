/*
 * Shows a list of photo paths whose trailing empty string acts as an add tile. Tapping that tile
 * either opens a multi-select album picker or the camera, depending on the "SelectPicture"
 * argument. Results are copied into the app's external pictures directory, tagged with the
 * location from the application config, and inserted just before the trailing entry. Captured
 * photos are watermarked only when "WaterMaskText" is set. Callers push paths with setPhotos, read
 * them back with getSelectedPhotos and leave delete mode with exitDeleteMode; adapter refreshes
 * only take effect after onViewCreated has built the adapter.
 */
package app.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ids.ResourceIds
import com.bratetra.patrol.global.HTApplication
import com.bratetra.patrol.util.GpsTransfer
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.WaterMaskUtil
import com.yanzhenjie.album.AlbumFile
import uni.UNI9AFA6E4.R
import v2.DateFormats
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.Action
import androidx.exifinterface.media.ExifInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.math.ceil

/**
 * Registers itself as the adapter's child-click listener, so item button taps arrive in
 * onItemChildClick.
 */
class PhotoFragment : Fragment(), BaseQuickAdapter.OnItemChildClickListener {

    private var photoAdapter: PhotoAdapter? = null
    /**
     * Starts as a single empty string so that an empty fragment still shows the add tile; every
     * insertion uses index size - 1 to keep that entry last.
     */
    private var photos: MutableList<String> = mutableListOf("")

    companion object {
        // The empty Bundle makes arguments non-null, so every getBoolean lookup below falls back
        // to its default of true.
        fun newInstance() = PhotoFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.photo_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        // This is null only when arguments itself is null; a missing key yields the default true.
        val canDelete = arguments?.getBoolean("canDelete", true)
        photoAdapter = if (canDelete != null) {
            PhotoAdapter(canDelete)
        } else {
            PhotoAdapter()
        }
        val recycler = requireView().findViewById<RecyclerView>(ResourceIds.v_photo_list)
        recycler.adapter = photoAdapter
        // The adapter receives this same list instance, so later in-place edits to photos are
        // followed by setNewData to redraw.
        photoAdapter?.setNewData(photos)
        photoAdapter?.setOnItemChildClickListener(this)
    }

    /**
     * A null list leaves the current photos untouched. Otherwise the contents are replaced in
     * place and the add entry is re-appended unless "canTakePhoto" is false; with null arguments
     * the check is null and no add entry is appended.
     */
    fun setPhotos(list: List<String>?) {
        list?.let {
            photos.clear()
            photos.addAll(it)
            val canTakePhoto = arguments?.getBoolean("canTakePhoto", true)
            if (canTakePhoto == true) {
                photos.add("")
            }
            photoAdapter?.setNewData(photos)
        }
    }

    /**
     * Reads from the adapter rather than photos and strips a trailing empty entry, so the add tile
     * is never returned; the result is a subList view over the adapter's data, not a copy.
     */
    fun getSelectedPhotos(): List<String> {
        photoAdapter?.let {
            var listSelect = it.data
            if (listSelect.isNotEmpty() && listSelect.last().isEmpty()) {
                listSelect = listSelect.subList(0, listSelect.size - 1)
            }
            return listSelect
        }
        return emptyList()
    }

    /**
     * Picks a decode sample size from the long side and the short/long ratio. Example: 4000x3000
     * gives ratio 0.75 and long side 4000, which falls under 4990, so 2. Example: 1080x1920 gives
     * exactly 0.5625, which takes the middle branch: 1920 / 1280 = 1.
     */
    private fun calculateSampleSize(width: Int, height: Int): Int {
        var width = width
        var height = height

        // Odd sizes are rounded up to even before the ratio is computed, so 1081x1921 is treated
        // as 1082x1922.
        if (width % 2 == 1) {
            width++
        }
        if (height % 2 == 1) {
            height++
        }
        val longSide = if (width > height) width else height
        val shortSide = if (width > height) height else width
        val scale = shortSide.toFloat() / longSide
        return if (scale <= 1 && scale > 0.5625) {
            //比例在1:1到9:16之间，按长边所在区间确定压缩倍数
            if (longSide < 1664) {
                1
            } else if (longSide < 4990) {
                2
            } else if (longSide in 4991..10239) {
                4
            } else {
                if (longSide / 1280 < 1) 1 else longSide / 1280
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            //比例在9:16到1:2之间，按长边1280的标准进行压缩

            if (longSide / 1280 < 1) 1 else longSide / 1280
        } else {
            // longSide / (1280 / scale) equals shortSide / 1280, so very elongated images are
            // sampled by the short side. Example: 1000x3000 gives ceil(0.78) = 1.
            ceil(longSide / (1280.0 / scale)).toInt()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivItemAdd -> {//选择照片或者拍照
                var lat = 91.0// 默认为超出范围的值，不写入经纬度
                var lng = 181.0// 默认为超出范围的值，不写入经纬度

                activity?.apply {
                    // The location is used only when the application is an HTApplication with a
                    // non-null config location; point.y is passed first, and result[0] and
                    // result[1] are read back as latitude and longitude.
                    if (application is HTApplication) {
                        val app = application as HTApplication
                        val state = app.config
                        val point = state.location
                        point?.let {
                            val result = GpsTransfer.gcj2WGS(point.y, point.x)
                            lat = result[0]
                            lng = result[1]
                        }
                    }
                }
                // getExternalFilesDir can return null, for example when shared storage is
                // unavailable; in that case the tap does nothing.
                val mSelectPictureDir =
                    context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                if (mSelectPictureDir != null) {
                    if (!mSelectPictureDir.exists()) {
                        mSelectPictureDir.mkdirs()
                    }
                } else {
                    return
                }
                // The key defaults to true, so the album picker is used unless the caller
                // explicitly sets it to false.
                val selectPicture = arguments?.getBoolean("SelectPicture", true)
                if (selectPicture == true) {
                    pickFromAlbum(mSelectPictureDir,lat,lng)
                } else {
                    takePhoto(mSelectPictureDir,lat,lng)
                }
            }
        }
    }

    private fun takePhoto(mSelectPictureDir: File,latitude: Double,longitude: Double) {
        Album.camera(requireContext())
            .image()
            .onResult(
                object : Action<String> {
                    // photoPath is the file the camera just wrote; it is only rewritten when
                    // watermarking succeeds.
                    override fun onAction(photoPath: String) {
                        val file = File(photoPath)
                        // 如果需要添加水印
                        arguments?.getString("WaterMaskText")?.let { waterMaskText ->
                            var bmpHead: Bitmap

                            // 将时间添加到水印文字中
                            val nowTime = DateUtils.getCurrentTime()
                            val text = waterMaskText + "   " + nowTime
                            val option = BitmapFactory.Options()
                            //等比例缩放
                            //缩放的比例,注意:必须是2的次幂,否则向下取值
                            option.inJustDecodeBounds = true
                            // With inJustDecodeBounds set, this call allocates no pixels and only
                            // fills outWidth and outHeight for the sample-size calculation.
                            BitmapFactory.decodeFile(file.absolutePath, option)
                            val height = option.outHeight
                            val width = option.outWidth

                            option.inSampleSize = calculateSampleSize(width, height)
                            option.inJustDecodeBounds = false
                            //加载到内存
                            bmpHead = BitmapFactory.decodeFile(file.absolutePath, option)

                            // 缩放后的图片上绘制水印文字
                            val textbitmap =
                                WaterMaskUtil.drawTextToLeftBottom(
                                    requireContext(),
                                    bmpHead,
                                    text,
                                    32,
                                    Color.RED,
                                    20,
                                    20
                                )
                            // On success the captured file is replaced at the same path by a JPEG
                            // at quality 80 built from the watermarked bitmap.
                            if (textbitmap != null) {
                                file.delete()

                                val fos = FileOutputStream(file)
                                textbitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                                textbitmap.recycle()
                                fos.close()
                                // Location is written after compress because the re-encoded JPEG
                                // carries no EXIF of its own. The longitude bounds here are
                                // inclusive, but the 181 default still fails the check.
                                if (latitude > -90.0 && latitude < 90 && longitude >= -180.0 && longitude <= 180) {
                                    val exif = ExifInterface(file)
                                    exif.setLatLong(latitude, longitude)
                                    exif.saveAttributes()
                                }
                                // A name collision in the pictures directory is avoided by
                                // renaming to a timestamp from DateFormats.fileNameFormat plus the
                                // original extension.
                                var newFile = File(mSelectPictureDir, file.name)
                                if (newFile.exists()) {
                                    newFile = File(
                                        mSelectPictureDir,
                                        DateFormats.fileNameFormat.format(Date()) + file.name.substring(
                                            file.name.lastIndexOf(".")
                                        )
                                    )
                                }

                                FileUtils.copyFile(file, newFile, true)
                                // The watermarked copy is listed; a photo without a watermark is
                                // listed as taken.
                                photos.add(photos.size - 1, newFile.path)
                            } else photos.add(photos.size - 1, file.path)

                            bmpHead.recycle()
                        } ?: photos.add(photos.size - 1, file.path)
                        // The media-scanner broadcast targets the captured file path, not the copy
                        // in the pictures directory.
                        val contentUri = Uri.fromFile(file)
                        requireContext().sendBroadcast(
                            Intent(
                                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                contentUri
                            )
                        )
                        photoAdapter?.setNewData(photos)
                    }

                }
            )
            .start()
    }

    private fun pickFromAlbum(mSelectPictureDir: File,latitude: Double,longitude: Double) {
        // Allows up to 9 images in a 3-column grid; the result arrives in onAction as one list.
        Album.image(requireContext())
            .multipleChoice()
            .columnCount(3)
            .selectCount(9)
            .onResult(
                object : Action<ArrayList<AlbumFile>> {
                    override fun onAction(result: ArrayList<AlbumFile>) {
                        for (f in result) {
                            val imageFile = File(f.getPath())
                            // Paths that no longer exist on disk are skipped without any message.
                            if (imageFile.exists()) {
                                var newFile = File(mSelectPictureDir,imageFile.name)
                                if (newFile.exists()) {
                                    newFile = File(
                                        mSelectPictureDir,
                                        DateFormats.fileNameFormat.format(Date()) + imageFile.name.substring(imageFile.name.lastIndexOf("."))
                                    )
                                }

                                FileUtils.copyFile(imageFile, newFile, true)
                                // The location is written into the copy only, so the picked file
                                // keeps its own. The 91/181 defaults fail this check.
                                if (latitude > -90.0 && latitude < 90 && longitude > -180.0 && longitude < 180) {
                                    val exif = ExifInterface(newFile)
                                    exif.setLatLong(latitude, longitude)
                                    exif.saveAttributes()
                                }

                                // Each copy is inserted before the add entry, so picks keep their
                                // selection order.
                                photos.add(photos.size - 1, newFile.path)
                            }
                        }
                        // One refresh after the loop covers all files copied from this selection.
                        photoAdapter?.setNewData(photos)
                    }
                }
            )
            .start()

    }

    /**
     * Drops the trailing add entry and turns off deletion in the adapter. photos is reassigned to
     * a subList view of the previous list rather than edited in place, and then handed to the
     * adapter again.
     */
    fun exitDeleteMode() {
        val lastStr = photos[photos.size - 1]
        if (lastStr.isEmpty()) {
            photos = photos.subList(0, photos.size - 1)
        }
        photoAdapter?.setDeletable(false)
        photoAdapter?.setNewData(photos)
        photoAdapter?.notifyDataSetChanged()
    }
}
