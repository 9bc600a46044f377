package com.quatalin.hce.dao

import org.junit.Test

class HCECardTest {

    // Its message is one of the SDK's hidden strings: that stays hidden (empty); the check holds.
    @Test(expected = IllegalArgumentException::class)
    fun aCardWithoutExternalIdIsRefused() {
        HCECard(null)
    }
}
