/*
 * Subclasses Android's Application without adding or overriding any members.
 */
package com.dravilor.mobile.screen.communication.chat

import android.app.Application

class SocketApp : Application()
