/*
 * A barcode-scanning activity identical to the library CaptureActivity, adding nothing.
 */
package com.drabevex.mobile.android.true4u.activty;

import com.journeyapps.barcodescanner.CaptureActivity;

public class QRCodeActivity extends CaptureActivity {
}
