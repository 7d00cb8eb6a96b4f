/*
 * Lets a screen ask at run time for whichever permissions of a given set are not yet granted, and
 * records in isNeedCheck whether any remain outstanding. needPermissions holds the two location
 * permissions a subclass can pass in.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks for the location permissions it needs.
 */
public class CheckPermissionsActivity extends BaseActivity {

    protected static final int PERMISSON_REQUESTCODE = 0;

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /** False once every permission asked for is granted. */
    protected boolean isNeedCheck = true;

    /**
     * Requests only the missing permissions; when none are missing, the flag clears at once and no
     * dialog appears.
     */
    protected void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            isNeedCheck = false;
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            boolean granted = true;
            for (int result : grantResults) {
                // Any refusal keeps the flag set. An empty result array, as when the request is
                // interrupted, leaves granted true and so clears the flag.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            isNeedCheck = !granted;
        }
    }
}
