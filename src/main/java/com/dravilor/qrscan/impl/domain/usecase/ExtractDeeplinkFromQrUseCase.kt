package com.dravilor.qrscan.impl.domain.usecase

import com.dravilor.mobile.domain.ResultUseCase

/**
 * Contract for extracting a deeplink from QR data.
 */
internal interface ExtractDeeplinkFromQrUseCase : ResultUseCase<String, String>
