/*
 * Renders the phone-number prefix as a composable lambda whose only inputs are the composer and
 * its change flags. The boxed entry point unwraps the flags and passes them to the int overload.
 * That overload either draws the text with start padding and a fixed font size and weight, or
 * skips the whole group when nothing changed and the composer allows skipping.
 */
package com.dravilor.mobile.screen.myhome.mnp.item;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MobileNumberInputPrefixLambda implements Function2<Composer, Integer, Unit> {
    public static final MobileNumberInputPrefixLambda INSTANCE = new MobileNumberInputPrefixLambda();

    MobileNumberInputPrefixLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxes the flags and delegates to the int overload; the result is always Unit.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ComposerKt.sourceInformation(composer, "C246@11007L201:MobileNumberInput.kt#b175vo");
        // With flags 2, 2 & 0xb == 2, so a skipping composer keeps the earlier output. With flags
        // 3 the result is 3, so the text is always redrawn.
        if ((i & 0xb) != 2 || !composer.getSkipping()) {
            // Country code prefix shown before the number input; trailing ints are Compose changed flags and the default-argument mask
            IpakComposeTextKt.IpakComposeText_fLXpl1I("+998",
                    PaddingKt.padding_qDBjuR0$default((Modifier) Modifier.Companion_2, Dp.constructor_impl(16), 0.0F,
                    0.0F, 0.0F, 14, null), 0L, TextUnitKt.getSp(16), null, new FontWeight(400), null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 199734, 0, 65492);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
