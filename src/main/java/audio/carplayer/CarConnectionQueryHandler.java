/*
 * Handles the result of the asynchronous car-connection query that CarConnectionDetector starts,
 * and writes the outcome into detector.connected. A null cursor, a missing CarConnectionState
 * column, an empty cursor or a value of 0 all mean disconnected; any other value means connected.
 * onStateChanged runs only when the value flips, so repeated queries with the same answer stay
 * silent.
 */
package audio.carplayer;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class CarConnectionQueryHandler extends AsyncQueryHandler {

    public final CarConnectionDetector detector;

    public CarConnectionQueryHandler(ContentResolver resolver, CarConnectionDetector autoConnectionDetector) {
        super(resolver);
        Intrinsics.checkNotNullParameter(autoConnectionDetector, "autoConnectionDetector");
        this.detector = autoConnectionDetector;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        CarConnectionDetector carConnectionDetector = this.detector;
        // Read before any branch overwrites connected, so each branch can tell a change from a
        // repeat. Example: true before and a row holding 0 sets false, logs and invokes the
        // callback once; a second 0 result invokes nothing.
        boolean wasConnected = carConnectionDetector.connected;
        Function0 actionInvoker = carConnectionDetector.onStateChanged;
        if (cursor == null) {
            carConnectionDetector.connected = false;
            if (wasConnected) {
                AppLogger.logger.i("Null response from content provider when checking connection to the car, treating as disconnected");
                actionInvoker.invoke();
                return;
            }
            return;
        }
        int columnIndex = cursor.getColumnIndex("CarConnectionState");
        if (columnIndex < 0) {
            carConnectionDetector.connected = false;
            if (wasConnected) {
                AppLogger.logger.i("Connection to car response is missing the connection type, treating as disconnected");
                actionInvoker.invoke();
                return;
            }
            return;
        }
        // Only the first row is read.
        if (!cursor.moveToNext()) {
            carConnectionDetector.connected = false;
            if (wasConnected) {
                AppLogger.logger.i("Connection to car response is empty, treating as disconnected");
                actionInvoker.invoke();
                return;
            }
            return;
        }
        // Any non-zero value, not just 1, counts as connected.
        if (cursor.getInt(columnIndex) == 0) {
            carConnectionDetector.connected = false;
            if (wasConnected) {
                AppLogger.logger.d("Android Auto disconnected");
                actionInvoker.invoke();
                return;
            }
            return;
        }
        carConnectionDetector.connected = true;
        if (wasConnected) {
            return;
        }
        AppLogger.logger.d("Android Auto connected");
        actionInvoker.invoke();
    }
}
