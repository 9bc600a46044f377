/*
 * Shows the image at the launching intent's data uri in a cropping view. Confirming saves the
 * cropped region as a PNG in the app cache directory and returns that file's uri with RESULT_OK.
 * Going back finishes without calling setResult, so the caller gets Android's default canceled
 * result.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.cropimage

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.dravilor.app.databinding.ActivityCropImageBinding
import com.dravilor.mobile.base.BaseActivity
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import java.io.File

class CropImageActivity : BaseActivity() {

    private val binding by lazy { ActivityCropImageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.cropImageView.setImageUri(intent.data)

        initView()
    }

    fun initView() {
        binding.imgBack.setOnClickListener { finish() }

        binding.imgOk.setOnClickListener {
            // The name comes from the current time in milliseconds, so each confirm writes a new
            // cache file and the listener below returns that file's uri.
            val uri = Uri.fromFile(File(cacheDir, System.currentTimeMillis().toString() + ".png"))
            binding.cropImageView.crop(
                CropIwaSaveConfig.Builder(uri)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .build()
            )

            // Returns the cropped file's uri once the cropped region has been saved
            binding.cropImageView.setCropSaveCompleteListener {
                val intent = Intent()
                intent.data = uri
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
