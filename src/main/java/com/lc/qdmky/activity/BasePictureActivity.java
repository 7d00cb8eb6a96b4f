package com.lc.qdmky.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.zcx.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that takes a picture from the album or the camera (through the system's apps), crops it
 * when getCrop() asks and a crop app is there, and hands the picture's local file to
 * resultPhotoPath.
 */
public abstract class BasePictureActivity extends BaseActivity {

    private static final int ALBUM = 201;
    private static final int CAMERA = 202;
    private static final int CROP = 203;

    private ImageView imageView;

    /** Picks a picture in the album app. */
    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), ALBUM);
    }

    /** Takes a photo with the camera app (the CAMERA permission is already granted). */
    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    /** No cropping unless a screen asks for it. */
    protected AppCrop getCrop() {
        return new AppCrop();
    }

    /** The picture's local file, ready to use. */
    protected abstract void resultPhotoPath(ImageView imageView, String path);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            switch (requestCode) {
                case ALBUM:
                    picked(data.getData());
                    break;
                case CAMERA:
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    if (getCrop().isCrop() && cropIntent(null).resolveActivity(getPackageManager()) != null) {
                        // The crop app reads the photo through the media store.
                        picked(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), photo, null, null)));
                    } else {
                        resultPhotoPath(imageView, save(photo));
                    }
                    break;
                case CROP:
                    resultPhotoPath(imageView, save((Bitmap) data.getExtras().get("data")));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void picked(Uri uri) throws Exception {
        Intent crop = cropIntent(uri);
        if (getCrop().isCrop() && crop.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(crop, CROP);
            return;
        }
        File file = newFile();
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        resultPhotoPath(imageView, file.getAbsolutePath());
    }

    /** A square crop of 300 x 300 handed back as a bitmap. */
    private Intent cropIntent(Uri uri) {
        return new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("outputX", 300)
                .putExtra("outputY", 300)
                .putExtra("return-data", true);
    }

    private String save(Bitmap bitmap) throws Exception {
        File file = newFile();
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getAbsolutePath();
    }

    private File newFile() {
        return new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
    }
}
