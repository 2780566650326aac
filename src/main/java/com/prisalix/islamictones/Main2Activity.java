package com.prisalix.islamictones;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one wallpaper full size: the drawable whose id Wallpaper hands on as the int extra "img".
 */
public class Main2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(getIntent().getIntExtra("img", 0));
    }
}
