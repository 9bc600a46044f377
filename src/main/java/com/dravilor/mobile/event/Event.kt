package com.dravilor.mobile.event

/**
 * Системное событие. Чтобы произвести реакцию со стороны UI.
 *
 * @see EventQueue
 */
interface Event
