package com.dravilor.network.models

/**
 * Marker class for responses that carry no body.
 */
class IpakNoContentResponse
