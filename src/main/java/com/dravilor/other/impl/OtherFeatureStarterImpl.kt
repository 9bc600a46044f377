/*
 * Delegates content rendering to one OtherScreen, created and injected through the component
 * holder on first use.
 */
package com.dravilor.other.impl

import androidx.compose.runtime.Composable
import com.dravilor.other.api.OtherFeatureStarter
import com.dravilor.other.api.OtherStartDestination
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import com.dravilor.other.impl.ui.OtherScreen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OtherFeatureStarterImpl @Inject constructor() : OtherFeatureStarter {
    /**
     * Built lazily: getComponent and inject run once, at the first Content call, not during
     * construction.
     */
    private val screen by lazy {
        OtherScreen().also { OtherFeatureComponentHolder.getComponent().inject(it) }
    }

    @Composable
    override fun Content(destination: OtherStartDestination?) {
        screen.Content(destination)
    }
}
