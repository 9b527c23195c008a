/*
 * Full-screen image viewer. start puts the URL in an intent extra, onCreate reads it back and
 * loads it into the picture view, and the back icon finishes the activity.
 */
package com.lorrera.master20.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.utils.ImageLoadUtil;

public class CommonImageDetailActivity extends BaseActivity {

    /**
     * This intent extra key is written by start and read in onCreate, so both must see the same
     * value.
     */
    public static String EXTRA_IMAGE_URL = "image_url";

    private ImageView ivBack;

    /**
     * Calls startActivity on the given context directly. A context that is not an activity may
     * need a new-task flag, which this method does not add.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, CommonImageDetailActivity.class);
        starter.putExtra(EXTRA_IMAGE_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_detail);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);

        // A null or empty URL is skipped, and the picture view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtil.loadImage(this, url, (ImageView) findViewById(R.id.iv_pic));
        }
    }
}
