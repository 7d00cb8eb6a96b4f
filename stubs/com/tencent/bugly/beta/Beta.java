/*
 * Stand-in for Tencent Bugly's upgrade API (com.tencent.bugly.beta.Beta, from
 * com.tencent.bugly:crashreport_upgrade). The served 1.4.5 aar cannot run on the JVM/Robolectric
 * host: its classes (class version 51) lack stack map frames, so the first Bugly call fails with
 * java.lang.VerifyError ("Expecting a stackmap frame", in com.tencent.bugly.a). The newer 1.6.1 needs
 * androidx. Own code written from MainActivity, the only caller. The upgrade check asks Bugly's
 * server whether a newer version was published; without that service there is never one, so the
 * check shows nothing.
 */
package com.tencent.bugly.beta;

public class Beta {

    /** Checks for an upgrade; no newer version is ever known, so no prompt appears. */
    public static void checkUpgrade() {
    }
}
