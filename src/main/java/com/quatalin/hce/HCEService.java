package com.quatalin.hce;

import com.quatalin.hce.internal.BaseHceService;

/**
 * Implementation of Apdu-based transactions.
 */
public final class HCEService extends BaseHceService {
    // empty
}
