/*
 * Checks that MyHomeDataModel survives being written to an Android Parcel and read back, both with
 * and without its meta data. Runs under Robolectric at SDK 35.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyHomeDataModelTest {

    private fun roundTrip(model: MyHomeDataModel): MyHomeDataModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            // Rewinding to position 0 is needed, or reading would start after the written data.
            parcel.setDataPosition(0)
            return MyHomeDataModel.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally releases the parcel even if reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun metaSurvivesTheParcel() {
        val model = MyHomeDataModel(
            id = 7L,
            name = "Home",
            iconId = "house",
            state = "active",
            meta = MetaData("Home", ExpensesModel(1500L, "UZS", "month"), isBalanceHidden = true),
            accounts = emptyList(),
            iconResourceModel = IconResourceModel(id = 3, name = "house"),
            isUtilityAccountsExists = true
        )

        // The check relies on equals covering every field, nested meta included.
        assertEquals(model, roundTrip(model))
    }

    @Test
    fun missingMetaStaysNull() {
        val model = MyHomeDataModel(1L, "", "", "", null, emptyList(), IconResourceModel(), false)

        assertEquals(null, roundTrip(model).meta)
    }
}
