/*
 * Holds twenty-six composable content lambdas as fields of one object, each built by
 * composableLambdaInstance around a block object's INSTANCE and then cast to the function shape
 * its callers invoke. Kotlin initializes all the fields together on the object's first access, so
 * every use site shares one wrapper per field instead of creating a new lambda on each
 * composition. The fields take four shapes: RowScope content, content with no parameters, content
 * taking a Shape, and LazyItemScope item content. The Compose runtime supplies the trailing
 * Composer and Int arguments of each when the content runs.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Shape

/**
 * The suppression covers the casts below. composableLambdaInstance returns one wrapper type, and
 * generic arguments are erased at runtime, so a field's declared type is not checked against its
 * block when the field is created. A mismatch only shows when the content is invoked with
 * arguments the block does not expect.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$RevealSwipeKt` {

    /**
     * Field numbers and block suffixes do not line up. lambda_1 wraps block 1, but lambda_2 wraps
     * block 12 and lambda_3 to lambda_6 wrap blocks 20 to 23. Find a field's block by its name
     * before changing either one. Every key in this object is different, and tracked is false for
     * every field.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -823955663,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$1`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 320064842,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$12`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 761130425,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$20`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1258345454,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$21`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 204806473,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$22`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -26456246,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$23`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Function2 drops the receiver. The content takes only the Composer and the Int changed-flags,
     * which matches a composable lambda with no parameters.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1456440575,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$24`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The Shape comes first, before the Composer and the flags, so callers pass a Shape each time
     * they invoke this content.
     */
    internal val lambda_8: Function3<Shape, Composer, Int, Unit> = composableLambdaInstance(
        key = 1753074846,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$25`.INSTANCE
    ) as Function3<Shape, Composer, Int, Unit>

    /**
     * The LazyItemScope receiver makes this the shape of item content inside a lazy list.
     */
    internal val lambda_9: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 233919482,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$26`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * From here to lambda_24 the fields repeat a five-field pattern of two RowScope, one plain,
     * one Shape and one LazyItemScope. lambda_2 to lambda_9 use the same order with five RowScope
     * fields at the start. Blocks 2 to 11 are wrapped in order here.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1109716466,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$2`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -2090424397,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$3`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1915829846,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function3<Shape, Composer, Int, Unit> = composableLambdaInstance(
        key = -1358028793,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$5`.INSTANCE
    ) as Function3<Shape, Composer, Int, Unit>

    internal val lambda_14: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -977452957,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$6`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_15: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1846758575,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$7`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_16: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -751932142,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$8`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -577337591,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$9`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_18: Function3<Shape, Composer, Int, Unit> = composableLambdaInstance(
        key = -19536538,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$10`.INSTANCE
    ) as Function3<Shape, Composer, Int, Unit>

    internal val lambda_19: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 361039298,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$11`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Block 12 is skipped because lambda_2 already wraps it. The pattern resumes with blocks 13 to
     * 17.
     */
    internal val lambda_20: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -508266320,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$13`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_21: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 586560113,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$14`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 761154664,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$15`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_23: Function3<Shape, Composer, Int, Unit> = composableLambdaInstance(
        key = 1318955717,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$16`.INSTANCE
    ) as Function3<Shape, Composer, Int, Unit>

    internal val lambda_24: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1699531553,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$17`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The last two fields, lambda_25 and lambda_26, break the pattern. Both are parameterless
     * Function2 content, wrapping blocks 18 and 19.
     */
    internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1317865745,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$18`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Block 19 is the highest suffix that falls in order. Blocks 20 to 26 are used out of order,
     * by lambda_3 to lambda_9, so a new field cannot take the next suffix after this one.
     */
    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -545677389,
        tracked = false,
        block = `ComposableSingletons$RevealSwipeKt$19`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
