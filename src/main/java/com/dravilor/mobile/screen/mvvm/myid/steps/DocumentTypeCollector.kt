/*
 * Copies each emitted document type string into the fragment, replacing the earlier value.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import kotlinx.coroutines.flow.FlowCollector

class DocumentTypeCollector(private val owner: StepsFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        owner.documentType = value
    }
}
