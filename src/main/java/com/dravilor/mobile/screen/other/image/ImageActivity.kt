/*
 * Shows one drawable resource under a toolbar, taking both the image id and the title from the
 * launching Intent's extras.
 */
package com.dravilor.mobile.screen.other.image

import android.os.Bundle
import com.dravilor.app.databinding.ActivityImageBinding
import com.dravilor.mobile.base.BaseActivity

class ImageActivity : BaseActivity() {

    private val binding: ActivityImageBinding by lazy { ActivityImageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the title extra is absent, toString() turns the null into the text "null" rather than
        // failing.
        binding.toolbar.setTitle(intent.getStringExtra("title").toString())
        setToolbarBackClickListener(binding.toolbar)


        intent.extras?.let {
            // getInt yields 0 when image_id is missing from the extras.
            val image = it.getInt("image_id")
            binding.image.setImageResource(image)
        }
    }
}
