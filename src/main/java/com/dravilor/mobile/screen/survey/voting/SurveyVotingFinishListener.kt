/*
 * Dialog click listener that finishes the given activity on any click and ignores the result it
 * receives.
 */
package com.dravilor.mobile.screen.survey.voting

import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.view.dialog.DialogClickListener

internal class SurveyVotingFinishListener(private val activity: MvvmActivity) : DialogClickListener {
    override fun onClick(result: Any) {
        activity.finish()
    }
}
