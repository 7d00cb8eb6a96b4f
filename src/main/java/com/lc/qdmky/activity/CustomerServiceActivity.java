/*
 * Shows a customer-service screen with a hotline row and two contacts with images, and lets the
 * user dial the hotline or long-press an image to save it. Once the layout is ready, the views are
 * bound and a hotline request is sent. Its callback fills the texts, loads both images into their
 * views and separately fetches each one as a Bitmap into a shared two-slot array. A long press
 * records which slot to use in pos and opens a one-item dialog, and choosing that item writes the
 * slot's Bitmap to storage. Tapping the phone row requests CALL_PHONE through PermissionGen, whose
 * success callback opens the dialer with the current phone value.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.ServiceHotlineGet;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.kefu1)
    TextView kefu1;
    @BindView(R.id.kefu2)
    TextView kefu2;
    @BindView(R.id.kefu1_img)
    ImageView kefu1_img;
    @BindView(R.id.kefu2_img)
    ImageView kefu2_img;
    /**
     * The only label in the long-press dialog; the click handlers ignore which item was chosen, so
     * picking it always leads to a save.
     */
    final String[] items = {"保存图片"};
    /**
     * Slot 0 holds the first contact image and slot 1 the second; a slot stays null until its
     * Glide bitmap load completes, and the dialog handlers skip saving a null slot.
     */
    final Bitmap[] bitmap = new Bitmap[2];
    /**
     * Kept so saveImageToGallery can dismiss the most recently shown dialog after a successful
     * save.
     */
    private AlertDialog alertDialog;
    /**
     * Index of the bitmap slot to save; a long-press listener sets it before showing its dialog,
     * and the dialog's click handler reads it later.
     */
    private int pos = 0;
    /**
     * Starts as the stored contact number and is replaced by the server's hotline when the request
     * returns code 0; callPhone dials whatever it holds at that moment.
     */
    public String phone = BaseApplication.BasePreferences.readContact();

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            // Only the phone number depends on code 0; the contact texts and images below are set
            // whatever the code is.
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
            kefu1.setText(info.kefu1);
            kefu2.setText(info.kefu2);
            Glide.with(CustomerServiceActivity.this).load("https://media.example/" + info.kefu1_img).into(kefu1_img);
            Glide.with(CustomerServiceActivity.this).load("https://media.example/" + info.kefu2_img).into(kefu2_img);
            // The same image is loaded a second time as a Bitmap because the ImageView load above
            // keeps no bitmap; the result arrives later, so a save attempted before then does
            // nothing.
            Glide.with(context)
                    .load("https://media.example/" + info.kefu1_img)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap[0] = resource;
                        }
                    });

            Glide.with(context)
                    .load("https://media.example/" + info.kefu2_img)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap[1] = resource;
                        }
                    });
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because the listeners set up below, and later the request
        // callback, use the injected views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        //获取接口数据
        serviceHotlineGet.execute();


        kefu1_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Set before the dialog is shown because the click handler reads this field rather
                // than a local, so it saves slot 0.
                pos = 0;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (pos) {
                            case 0:
                                if (bitmap[0] != null)
                                    saveImageToGallery(context, bitmap[0]);
                                break;
                            case 1:
                                if (bitmap[1] != null) {
                                    saveImageToGallery(context, bitmap[1]);
                                }

                        }
                    }
                });
                // The reference is stored so a completed save can close this dialog.
                alertDialog = builder.show();

                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        kefu2_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same flow as the first image, but selects slot 1.
                pos = 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (pos) {
                            case 0:
                                if (bitmap[0] != null)
                                    saveImageToGallery(context, bitmap[0]);
                                break;
                            case 1:
                                if (bitmap[1] != null) {
                                    saveImageToGallery(context, bitmap[1]);
                                }
                        }
                    }
                });
                alertDialog = builder.show();

                return true;

            }
        });
    }

    /**
     * Both rows reach this method, but only the phone row has a case; a tap on the online-service
     * row does nothing.
     */
    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // This checks the phone field: the stored contact until the server answers.
                if (!TextUtil.isNull(phone)) {
                    // Request code 102 links this request to callPhone through its
                    // @PermissionSuccess annotation.
                    PermissionGen.with(CustomerServiceActivity.this)
                            .addRequestCode(102)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }

                break;
        }
    }

    /** 动态申请权限 **/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /** 动态申请权限  成功的时候 做的事情 **/
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; for
        // example, phone "123" becomes the URI "tel:123".
        Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL);
        callPhoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(callPhoneIntent);
    }

    /**
     * Writes a JPEG to "shy" on external storage, adds it to MediaStore and asks the scanner to
     * index it. A failed write ends with a failure toast; the steps after it run even if they throw.
     */
    private void saveImageToGallery(Context context, Bitmap bmp) {
        // mkdir creates only the last directory level and its result is not checked; a failure to
        // create it surfaces as the write exception below.
        File appDir = new File(Environment.getExternalStorageDirectory(), "shy");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp keeps file names distinct between saves, giving names of the
        // form shy_<millis>.jpg.
        String fileName = "shy_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {

            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, so re-encoding loses as little as possible.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111", e.getMessage());
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
            // Returning here skips the MediaStore entry, the scan broadcast and the dialog
            // dismissal, so the dialog stays open after a failure.
            return;
        }
        String path = file.getAbsolutePath();
        try {
            // Registers the written file as an image under its file name; only a
            // FileNotFoundException is caught here.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
        } catch (FileNotFoundException e) {
            Log.e("333", e.getMessage());
            e.printStackTrace();
        }

        // The scan broadcast asks the media scanner to index the file at its path on storage.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        ToastUtils.showShort("保存成功");
        // The field is null until the first long press shows a dialog, hence the check.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
