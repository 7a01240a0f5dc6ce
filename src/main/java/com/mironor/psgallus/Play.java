/*
 * Plays one of twelve bundled raw sounds, picked by the "sUrl" extra. The "mSelect" extra becomes
 * the screen title, and a banner ad is loaded. onCreate creates the MediaPlayer once. The play,
 * pause and stop handlers then all act on that one player, and onDestroy releases it.
 */
package com.mironor.psgallus;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Play extends AppCompatActivity {
    private MediaPlayer mp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        String mSelect = getIntent().getStringExtra("mSelect");

        TextView txtView = (TextView) findViewById(R.id.txtTitle);
        txtView.setText(mSelect);


        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);


        // Exact string matches choose the raw resource. A key outside "1" to "12" matches no
        // branch and leaves mp null, and the button handlers below call mp without checking for
        // that.
        String sUrl = getIntent().getStringExtra("sUrl");



        if (sUrl.equals("1"))
        {
            mp = MediaPlayer.create(this, R.raw.a);

        }

        else if (sUrl.equals("2"))
        {
            mp = MediaPlayer.create(this, R.raw.b);

        }

        else if (sUrl.equals("3"))
        {
            mp = MediaPlayer.create(this, R.raw.c);

        }
        else if (sUrl.equals("4"))
        {
            mp = MediaPlayer.create(this, R.raw.d);

        }
        else if (sUrl.equals("5"))
        {
            mp = MediaPlayer.create(this, R.raw.e);

        }
        else if (sUrl.equals("6"))
        {
            mp = MediaPlayer.create(this, R.raw.f);

        }
        else if (sUrl.equals("7"))
        {
            mp = MediaPlayer.create(this, R.raw.g);

        }

        else if (sUrl.equals("8"))
        {
            mp = MediaPlayer.create(this, R.raw.h);

        }
        else if (sUrl.equals("9"))
        {
            // Key "9" uses resource j, and key "12" further down uses i, so keys and resource
            // letters are not in the same order.
            mp = MediaPlayer.create(this, R.raw.j);

        }
        else if (sUrl.equals("10"))
        {
            mp = MediaPlayer.create(this, R.raw.k);

        }
        else if (sUrl.equals("11"))
        {
            mp = MediaPlayer.create(this, R.raw.l);

        }
        else if (sUrl.equals("12"))
        {
            mp = MediaPlayer.create(this, R.raw.i);

        }
    }
    public void playsound(View v)

    {
        // After pause, this resumes from the paused position. After stopsound, it plays from the
        // beginning.
        mp.start();
    }

    public void pausesound(View v)

    {
        mp.pause();
    }

    public void stopsound(View v) throws IOException

    {
        mp.stop();
        // A stopped MediaPlayer cannot start again without prepare, which readies the picked sound
        // from its start.
        mp.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen frees the player, so its sound stops with it.
        if (mp != null) mp.release();
    }
   }
