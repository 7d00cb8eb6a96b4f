package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The picture picker of the refund forms: picks one picture in the album app and hands its local
 * file back in the "select_result" list.
 */
public class PictureSelectActivity extends BasePictureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAlbum(null);
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
