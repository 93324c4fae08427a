/*
 * Reads a whole asset file into a string.
 */
package com.drabevex.mobile.android.true4u.widgets.inners;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WidgetAssets {

    /**
     * The UTF-8 text of a file in assets/, or "" when it can't be read.
     */
    public static String readText(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in chunks of up to 4096 bytes until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any IOException, such as a missing file, ends here, and the caller cannot tell it from
        // an empty file.
        return "";
    }
}
