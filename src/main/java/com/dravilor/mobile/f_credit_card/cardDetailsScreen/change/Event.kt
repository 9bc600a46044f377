/*
 * Marker type for one-off events carried by EventQueue; it declares no members.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

interface Event
