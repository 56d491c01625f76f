// Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver (not served): only the static int that MixerAction's default case reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * A plain static int, zero until set.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
