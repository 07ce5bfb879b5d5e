/*
 * Callback contract through which a found Point is handed to onPointFound.
 */
package barcode;

public interface PointCallback {
    void onPointFound(Point dot);
}
