/*
 * Job id that UpdatesJobService.enqueueWork passes for every enqueued update job.
 */
package com.dravilor.mobile.service.updates

const val JOB_ID = 1
