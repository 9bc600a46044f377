/*
 * Declares a FlowUseCase contract typed by CertData first, then FileId, without members.
 */
package com.dravilor.inquiry.impl.domain.usecase

import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.mobile.domain.FlowUseCase

public interface GetCertificateUseCase : FlowUseCase<CertData, FileId>
