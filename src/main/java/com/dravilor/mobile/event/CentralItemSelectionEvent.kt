/*
 * Class with no fields whose instances carry no data and compare only by identity.
 */
package com.dravilor.mobile.event

class CentralItemSelectionEvent
