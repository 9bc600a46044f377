package com.dravilor.mobile.screen.card.ordercard.carddesign.cropimage

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.dravilor.app.databinding.ActivityCropImageBinding
import com.dravilor.mobile.base.BaseActivity
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import java.io.File

class CropImageActivity : BaseActivity() {

    private val binding by lazy { ActivityCropImageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The image to crop comes from the data uri of the launching intent.
        binding.cropImageView.setImageUri(intent.data)

        initView()
    }

    fun initView() {
        binding.imgBack.setOnClickListener { finish() }

        binding.imgOk.setOnClickListener {
            // The file name is the current time in milliseconds, so each confirm writes a new PNG
            // under the app cache directory.
            val uri = Uri.fromFile(File(cacheDir, System.currentTimeMillis().toString() + ".png"))
            binding.cropImageView.crop(
                CropIwaSaveConfig.Builder(uri)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .build()
            )

            // Handler() with no argument binds to the looper of the thread it is created on, here
            // the main thread running the click listener.
            val handler = Handler()

            // Returns the cropped file's uri after a fixed delay
            handler.postDelayed({
                val intent = Intent()
                intent.data = uri
                setResult(RESULT_OK, intent)
                finish()
            }, 1000)
        }
    }
}
