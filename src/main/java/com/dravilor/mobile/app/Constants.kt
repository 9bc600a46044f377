package com.dravilor.mobile.app

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A plain alias, so it adds no new type. It can be used anywhere FirebaseAnalytics.Event is
 * accepted.
 */
typealias logFirebaseEvent = FirebaseAnalytics.Event
