package app.crash;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.CrashReportFile;

import storage.StackTraces;

// Upload callback: deletes every report file of the uploaded batch once the
// response has no error and reports success; otherwise the files stay on disk.
public final class CrashUploadCallback implements GraphRequest.Callback {
    public final List reports;

    public CrashUploadCallback(List reports) {
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // A malformed response is ignored.
        try {
            // Any error on the response keeps the files, so they are retried on a later send.
            if (response.getError() != null) {
                return;
            }
            JSONObject resp = response.getJSONObject();
            // A missing or non-boolean "success" throws JSONException, which is swallowed. The
            // files are kept.
            if (resp != null && resp.getBoolean("success")) {
                // Deletes every report in the list it was given.
                for (CrashReportFile report : (List<CrashReportFile>) reports) {
                    StackTraces.delete(report.reportText);
                }
            }
        } catch (JSONException e) {
        }
    }
}
