/*
 * Shows a menu of twelve sound buttons and a banner ad. Each button handler stores a label and a
 * numeric key, then opens the Play screen, showing a full-screen interstitial ad first if one has
 * loaded. The two values live in fields because the ad's close callback reads them later, after
 * the handler has returned. Both paths put them in the extras "mSelect" and "sUrl". onCreate must
 * run first so the interstitial exists and has started loading.
 */
package com.mironor.psgallus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity
{
    InterstitialAd mIntBannerAd;
    /**
     * A button handler sets these just before calling displayInterstitial. The close callback then
     * reads whatever values are current when the ad is dismissed.
     */
    private String sUrl = "", mSelect = "";
    Intent mIntent;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        mIntBannerAd = new InterstitialAd(this);
        mIntBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // The player opens only after the user dismisses the ad. The Intent is built here
                // from the fields as they are at that moment.
                mIntent = new Intent(getApplicationContext(), Play.class);

                mIntent.putExtra("mSelect",mSelect);
                mIntent.putExtra("sUrl",sUrl);

                startActivityForResult(mIntent, 0);
            }
        });

        mIntBannerAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is requested once, here. Until the load finishes, displayInterstitial skips the
        // ad and opens Play directly.
        mIntBannerAd.loadAd(adRequest);



		AdView adView = this.findViewById(R.id.adView);
	     AdRequest request = new AdRequest.Builder().build();
	     adView.loadAd(request);

        }



    /**
     * Every PlaySubN handler follows this pattern. For example, PlaySub3 sets the label "Play
     * Sound 3" and the key "3", which Play maps to one raw sound.
     */
    public void PlaySub1(View v)
    {
        mSelect = "Play Sound 1";
        sUrl = "1";
        displayInterstitial();

    }



    public void PlaySub2(View v)
    {
        mSelect = "Play Sound 2";
        sUrl = "2";
        displayInterstitial();

    }

    public void PlaySub3(View v)
    {
        mSelect = "Play Sound 3";
        sUrl = "3";
        displayInterstitial();

    }
    public void PlaySub4(View v)
    {
        mSelect = "Play Sound 4";
        sUrl = "4";
        displayInterstitial();

    }
    public void PlaySub5(View v)
    {
        mSelect = "Play Sound 5";
        sUrl = "5";
        displayInterstitial();

    }
    public void PlaySub6(View v)
    {
        mSelect = "Play Sound 6";
        sUrl = "6";
        displayInterstitial();

    }
    public void PlaySub7(View v)
    {
        mSelect = "Play Sound 7";
        sUrl = "7";
        displayInterstitial();

    }
    public void PlaySub8(View v)
    {
        mSelect = "Play Sound 8";
        sUrl = "8";
        displayInterstitial();

    }
    public void PlaySub9(View v)
    {
        mSelect = "Play Sound 9";
        sUrl = "9";
        displayInterstitial();

    }
    public void PlaySub10(View v)
    {
        mSelect = "Play Sound 10";
        sUrl = "10";
        displayInterstitial();

    }
    public void PlaySub11(View v)
    {
        mSelect = "Play Sound 11";
        sUrl = "11";
        displayInterstitial();

    }
    public void PlaySub12(View v)
    {
        mSelect = "Play Sound 12";
        sUrl = "12";
        displayInterstitial();

    }

    public void displayInterstitial() {

        // If the ad is loaded, show it; otherwise open the player right away.
        if (mIntBannerAd.isLoaded()) {

            mIntBannerAd.show();

        } else {


            // These are the same extras as the ad-close path, so Play receives identical data
            // whether or not an ad was shown.
            mIntent = new Intent(getApplicationContext(), Play.class);
            mIntent.putExtra("mSelect", mSelect);
            mIntent.putExtra("sUrl", sUrl);
            startActivityForResult(mIntent, 0);
        }

    }



    }
