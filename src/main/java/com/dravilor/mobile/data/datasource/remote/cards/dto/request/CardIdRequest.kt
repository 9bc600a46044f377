package com.dravilor.mobile.data.datasource.remote.cards.dto.request

/**
 * A body that carries one card id as card_id.
 */
typealias CardIdRequest = CardRequest
