/*
 * Copies a NetworkRequest onto a job builder as the job's required network through
 * JobInfo.Builder.setRequiredNetwork.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobSchedulerUtils {
    public static void applyNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
