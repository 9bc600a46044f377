/*
 * Names the two positions, top and bottom, a card block can take.
 */
package com.dravilor.mobile.view.card.swapping

enum class CardBlockType {
    CARD_BLOCK_TOP, CARD_BLOCK_BOTTOM
}
