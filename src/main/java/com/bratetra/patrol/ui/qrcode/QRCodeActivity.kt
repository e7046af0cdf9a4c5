/*
 * Shows a QR code that encodes a stored patrol task as JSON, so the task can be shared by
 * scanning. The task shown is the first one returned by findAllDesc.
 */
package com.bratetra.patrol.ui.qrcode

import android.widget.ImageView
import com.google.gson.Gson
import com.bratetra.patrol.common.base.CommonActivity
import com.bratetra.patrol.db.PieDatabase
import kotlinx.android.synthetic.main.activity_qr_code.*
import com.xuexiang.xqrcode.XQRCode
import uni.UNI9AFA6E4.R

class QRCodeActivity : CommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    override fun initData() {
        super.initData()
        val db = PieDatabase.getInstance(this)
        // Reads the first entry of findAllDesc; with no patrol task row there is nothing to share.
        val task = db.getPatrolTaskDao().findAllDesc().firstOrNull() ?: return
        val json = Gson().toJson(task)
        // The full Gson JSON of the task is the QR payload. It is drawn at 800 by 800 pixels, and
        // no logo is passed.
        val createQrBitmap = XQRCode.createQRCodeWithLogo(json, 800, 800, null)
        v_qr_code.apply {
            (this as ImageView).setImageBitmap(createQrBitmap)

        }
    }

    override fun initViews() {
        super.initViews()
        setTitle("二维码分享")
    }
}
