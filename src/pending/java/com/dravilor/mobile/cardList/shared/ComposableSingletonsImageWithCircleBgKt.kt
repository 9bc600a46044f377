/*
 * Provides two sets of ImageWithCircleBg samples. lambda1 to lambda3 are keyed, untracked
 * composable lambdas built once: one draws from a local placeholder drawable, and two load remote
 * image URLs with ic_card_error_placeholder passed as loadingImageResId. The mutable lambda_1 to
 * lambda_3 properties instead start as plain composable lambdas that call imageWithCircleBg1 to
 * imageWithCircleBg3, and they can be reassigned at runtime.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas showing ImageWithCircleBg with a local resource and with remote images.
@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$ImageWithCircleBgKt` {
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    val lambda1 =
        composableLambdaInstance(
            -1138514517,
            false,
        ) @Composable {
            // Takes the placeholder from the uikit module's R, not from this package's R, which
            // the other two samples use.
            ImageWithCircleBg(
                modifier = androidx.compose.ui.Modifier.size(40.dp),
                imageResId = com.dravilor.uikit.R.drawable.ic_image_placeholder,
            )
        }

    @JvmField
    @Suppress("ktlint:standard:property-naming")
    val lambda2 =
        composableLambdaInstance(
            157887802,
            false,
        ) @Composable {
            // This is the remote-image case: it gives both imageUrl and loadingImageResId, so both
            // arguments reach ImageWithCircleBg together.
            ImageWithCircleBg(
                modifier = androidx.compose.ui.Modifier.size(40.dp),
                imageUrl =
                    "https://s3-alpha-sig.figma.com/img/1e1e/8e44/9f0f13efc331f4df47fee2c2fd0435a5?Expires=1719187200&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                loadingImageResId = R.drawable.ic_card_error_placeholder,
            )
        }

    @JvmField
    @Suppress("ktlint:standard:property-naming")
    val lambda3 =
        composableLambdaInstance(
            1124597607,
            false,
        ) @Composable {
            // Same shape as lambda2 but with a different image URL, so two separate remote sources
            // are covered.
            ImageWithCircleBg(
                modifier = androidx.compose.ui.Modifier.size(40.dp),
                imageUrl = "https://mobile-api.example:5444/api-live/images/icons/1667ac4996b79c.png",
                loadingImageResId = R.drawable.ic_card_error_placeholder,
            )
        }

	/**
	 * Unlike lambda1 to lambda3, these are var properties holding ordinary composable lambdas, so
	 * an assignment elsewhere can change what they render. Each starts as a call to the matching
	 * numbered function.
	 */
	var lambda_1: @Composable () -> Unit = {
		imageWithCircleBg1()
	}
	var lambda_2: @Composable () -> Unit = {
		imageWithCircleBg2()
	}
	var lambda_3: @Composable () -> Unit = {
		imageWithCircleBg3()
	}
}
