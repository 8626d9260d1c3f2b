/*
 * Runs as one synchronous pass that keeps no state between calls. The crash directory from
 * StackTraces is its only input, and one recentReports list feeds both the JSON array and the
 * callback, so the reports sent and the reports later deleted are the same entries.
 */
package app.crash;

import helpers.ReportUtils;

import internal.InternalUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import reporting.CrashReportFile;
import reporting.CrashReportFilter;

import storage.StackTraces;

// Loads the stored crash report files, keeps the valid ones, orders them with
// ReportComparator and posts at most five of them under "crash_reports".
// The files are deleted only after the server confirms (see CrashUploadCallback).
public final class CrashReportSender {

    public static void sendCrashReports() {
        // Returns before touching the disk, so while reporting is restricted no file is read,
        // posted or deleted.
        if (InternalUtility.isReportingRestricted()) {
            return;
        }
        File crashDir = StackTraces.crashDirectory();
        File[] unsortedReports = crashDir != null
                ? crashDir.listFiles(CrashReportFilter.filter)
                : null;
        // A missing directory, or listFiles returning null for an unreadable path, becomes an
        // empty array, so the loops below add nothing.
        if (unsortedReports == null) {
            unsortedReports = new File[0];
        }
        ArrayList files = new ArrayList(unsortedReports.length);
        for (File f : unsortedReports) {
            files.add(ReportUtils.toCrashReport(f));
        }
        ArrayList validReports = new ArrayList();
        for (Object obj : files) {
            CrashReportFile report = (CrashReportFile) obj;
            if (report.isValid()) {
                validReports.add(obj);
            }
        }
        List recentReports = a9.i_2.p0(ReportComparator.INSTANCE, validReports);
        JSONArray stackTraces = new JSONArray();
        // The upper bound caps the batch. With 8 recent reports it is 5 and indices 0 to 4 are
        // put; with 3 it is 3.
        Iterator maxReportsRange = Zb.i_2.H(0, Math.min(recentReports.size(), 5)).iterator();
        while (maxReportsRange.hasNext()) {
            int idx = ((kotlin.collections.IntIterator) maxReportsRange).nextInt();
            stackTraces.put(recentReports.get(idx));
        }
        // The callback gets the first min(size, 5) entries, the same index range put into
        // stackTraces, so a success reply deletes only files that were sent.
        StackTraces.post(
                "crash_reports",
                stackTraces,
                new CrashUploadCallback(recentReports.subList(0, Math.min(recentReports.size(), 5))));
    }
}
