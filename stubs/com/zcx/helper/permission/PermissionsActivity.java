package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zcx.helper.util.UtilApp;

/**
 * Replaces com.zcx.helper.permission.PermissionsActivity of the zcx helper library, which no
 * registry serves. Written from the app's callers (AddAddressActivity, EditAddressActivity): a
 * transparent activity that asks for runtime permissions and calls back onSuccess() once all of
 * them are granted. If any is refused it just closes. Manifest entry:
 * &lt;activity android:name="com.zcx.helper.permission.PermissionsActivity"
 * android:theme="@android:style/Theme.Translucent.NoTitleBar"/&gt;
 */
public class PermissionsActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final int REQUEST_CODE = 1;

    /** The callback of the request in progress. */
    private static PermissionsCallBack callBack;

    public static void StartActivity(String[] permissions, PermissionsCallBack cb) {
        callBack = cb;
        Context context = UtilApp.context();
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            succeed();
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            succeed();
        } else {
            callBack = null;
            finish();
        }
    }

    private void succeed() {
        PermissionsCallBack cb = callBack;
        callBack = null;
        finish();
        if (cb != null) {
            cb.onSuccess();
        }
    }

    /**
     * Told when every asked permission is granted.
     */
    public interface PermissionsCallBack {
        void onSuccess();
    }
}
