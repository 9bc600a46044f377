/*
 * Maps an index to the id of the parameter there, falling back to an empty string when the index
 * is out of range.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

internal class ParameterIdAt(
    private val parameters: List<SupplierParameterModel>
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return parameters.getOrNull(index)?.id ?: ""
    }
}
