/*
 * Transforms a bitmap on the default dispatcher by running each constraint of a configured
 * Compression in turn, calling satisfy until that constraint reports it is met.
 */
package uz.myid.android.sdk.core.compress

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.core.compress.constraint.Compression

object BitmapCompressor {

	suspend fun compress(bitmap: Bitmap, config: (Compression) -> Unit): Bitmap {
		return withContext(Dispatchers.Default) {
			var bmp = bitmap
			val cfg = Compression().also(config)

			// Order matters, since each constraint starts from the bitmap left by the one before
			// it.
			for (it in cfg.constraints()) {
				// Keep applying the constraint until the bitmap satisfies it
				while (!it.isSatisfied(bmp)) {
					bmp = it.satisfy(bmp)
				}
			}
			bmp
		}
	}
}
