package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A class rather than an object, since it holds the refs from one composition's createRefs.
 * The settings row gives no data; then, as without a subtitle, the title also reaches the bottom.
 */
internal class ImageEndIconConstraint(
    private val image: ConstrainedLayoutReference,
    private val endIcon: ConstrainedLayoutReference,
    private val data: AddAccountItemParam? = null
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(image.end)
            top.linkTo(parent.top)
            end.linkTo(endIcon.start)
            // Without a subtitle, linking the bottom as well centres the title vertically. With a
            // subtitle, the title stays at the top so the subtitle can sit below it.
            if (data?.subTitle == null) {
                bottom.linkTo(parent.bottom)
            }
            // The text fills only the gap between the image and the arrow, so long text wraps
            // instead of running under the arrow.
            width = Dimension.fillToConstraints
        }
    }
}
