/*
 * Returns the success color as an Int by sending the owner's context and the success color
 * resource through CallDispatcher.dispatch.
 */
package uz.myid.android.sdk.ui.component

import uz.myid.android.sdk.R
import uz.myid.android.sdk.core.dispatch.CallDispatcher
import uz.myid.android.sdk.b.d.ResourceIds

internal class SuccessColorProvider(private val owner: ThemedComponent) : () -> Int {

    /**
     * Takes four ids from nextId in sequence. The pair fetched first ends up last in the argument
     * list, swapped.
     */
    override operator fun invoke(): Int {
        val firstId = ResourceIds.nextId()
        val secondId = ResourceIds.nextId()
        return CallDispatcher.dispatch(
            ResourceIds.nextId(), -1418931277,
            arrayOf<Any>(
                owner.context,
                R.color.myid_color_success,
            ),
            ResourceIds.nextId(),
            secondId,
            firstId,
            1418931284
        ) as Int
    }
}
