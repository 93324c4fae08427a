/*
 * Runs MainTest's main, then runs main2 with standard output captured in a buffer, and checks that
 * the value printed after "myAES256 = " equals the one printed after "myDecryAES256 = ".
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Job 36: MainTest's two entry points; main2's decrypted text equals its input. */
@RunWith(RobolectricTestRunner.class)
public class MainTestTest {
    @Test
    public void mainsRun() throws Exception {
        MainTest.main(new String[0]);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            MainTest.main2(new String[0]);
        } finally {
            // The restore sits in finally so a throwing main2 does not leave later output going
            // into the buffer.
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        System.out.print(text);
        // Each value is the rest of its line: split on the label, keep what follows, and cut at
        // the first newline.
        String input = text.split("myAES256 = ")[1].split("\n")[0];
        assertEquals(input, text.split("myDecryAES256 = ")[1].split("\n")[0]);
    }
}
