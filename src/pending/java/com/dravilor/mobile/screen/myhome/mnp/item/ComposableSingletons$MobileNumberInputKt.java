/*
 * Keeps one composable lambda for the number input's prefix. It is built once when the class loads
 * and is shared by every caller through a static field.
 */
package com.dravilor.mobile.screen.myhome.mnp.item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MobileNumberInputKt {
    public static final ComposableSingletons$MobileNumberInputKt INSTANCE = new ComposableSingletons$MobileNumberInputKt();
    /**
     * Wraps the prefix renderer's singleton under a fixed key. The getter below returns this same
     * static field.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(749684883,
            false, MobileNumberInputPrefixLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_googlePlayRelease() {
        return lambda_1;
    }
}
