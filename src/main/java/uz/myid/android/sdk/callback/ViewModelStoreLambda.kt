/*
 * Supplies the given activity's ViewModelStore on demand, as a no-argument function.
 */
package uz.myid.android.sdk.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
