/*
 * Creates a fresh VideoGenerator on every invocation, as a no-argument factory.
 */
package uz.myid.android.sdk.callback

import uz.myid.android.sdk.video.VideoGenerator

internal object VideoGeneratorLambda : Function0<VideoGenerator> {
    override fun invoke(): VideoGenerator = VideoGenerator()
}
