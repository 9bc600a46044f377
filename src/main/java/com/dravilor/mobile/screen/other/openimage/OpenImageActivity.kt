/*
 * Shows one image, which Picasso loads from the URL in the "open_image_url" intent extra, in the
 * subsampling-scale view, with a dismiss button that finishes the activity. The generated
 * presenters binder sets the Moxy presenter, and loading starts from onCreate.
 */
package com.dravilor.mobile.screen.other.openimage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.davemorrissey.labs.subscaleview.ImageSource
import com.dravilor.app.databinding.ActivityOpenImageBinding
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.util.image.ImageUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import javax.inject.Inject

import moxy.presenter.InjectPresenter

class OpenImageActivity : BaseActivity(), OpenImageView {

    @InjectPresenter
    lateinit var mPresenter: OpenImagePresenter

    @Inject
    lateinit var imageUtil: ImageUtil

    private val binding by lazy { ActivityOpenImageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        if (intent.extras != null) {
            // A missing, null or empty extra skips loading, so no image is shown but the dismiss
            // button still works.
            if (!intent.getStringExtra("open_image_url").isNullOrEmpty()) {
                val imagePath = intent.getStringExtra("open_image_url")
                Picasso.get().load(imagePath).into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        bitmap?.let {
                            binding.imageView.setImage(ImageSource.bitmap(it))
                        } ?: run {
                            // A null bitmap brings up a dismissible dialog rather than leaving the
                            // view blank.
                            showDismissibleDialog("Image not load")
                        }
                    }

                    // A failed load is ignored here, so network or decode errors show no dialog.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                })
            }
        }

        binding.imgDismiss.setOnClickListener { finish() }

    }

}
