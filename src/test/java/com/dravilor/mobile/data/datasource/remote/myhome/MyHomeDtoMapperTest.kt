/*
 * Checks the home DTO mapper. A parsed BranchData keeps branches, minibanks, atms and
 * exchangeoffice as separate lists in their JSON order, and a null BranchDataItem maps to an item
 * with empty strings.
 */
package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper.toDomain
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class MyHomeDtoMapperTest {

    @Test
    fun branchDataKeepsEachListApart() {
        val data = Gson().fromJson(
            "{\"branches\":[{\"bank\":\"branch\"}]," +
                "\"minibanks\":[{\"bank\":\"minibank\"},{\"bank\":\"minibank 2\"}]," +
                "\"atms\":[{\"bank\":\"atm\"}],\"exchangeoffice\":[]}",
            BranchData::class.java
        )

        val model = data.toDomain()

        assertEquals(listOf("branch"), model.branches.map { it.bank })
        assertEquals(listOf("minibank", "minibank 2"), model.minibanks.map { it.bank })
        assertEquals(listOf("atm"), model.atms.map { it.bank })
        // An empty JSON array maps to an empty list.
        assertEquals(0, model.exchangeoffice.size)
    }

    @Test
    fun missingBranchItemGivesEmptyFields() {
        val model = (null as BranchDataItem?).toDomain()

        assertEquals("", model.bank)
        assertEquals("", model.mfo)
    }
}
