/*
 * Opens a menu of five buttons that each start SummaryViewer with an article category from 1 to 4
 * and a flag telling whether the pick was random. A single Intent is built once and shared by
 * every click handler, which overwrite its two extras before launching. An interstitial ad is
 * requested at creation and again on every resume, and it is shown after a launch only when it has
 * finished loading. The click sound player is created in onCreate and released in onDestroy.
 */
package com.elvonia.interestingwikipedia;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.dormevio.interestingwikipedia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends ActionBarActivity {
	
	private Button placesButton;
	private Button peopleButton;
	private Button eventsButton;
	private Button thingsButton;
	private Button randomButton;
	
	private InterstitialAd mInterstitialAd;
	
	private int randomizer;
	
	/**
	 * Static, so every instance draws from one generator, seeded with the current time truncated
	 * to an int.
	 */
	static Random random = new Random((int) System.currentTimeMillis());
	
	MediaPlayer clickSound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The ad object must exist before onResume runs, because onResume calls loadAd on it.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mInterstitialAd.loadAd(adRequest);
		
		//sets the color of the action bar
		ActionBar actionBar = getActionBar();
		// getActionBar returns the platform bar, which can be null under an ActionBarActivity
		// theme; the colour is then skipped.
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F51B5")));
		}
		
		// Created once and reused by all five handlers; onDestroy releases it.
		clickSound = MediaPlayer.create(MainActivity.this, R.raw.generic_button_press);
		// Every handler rewrites both extras under the same keys before launching, so nothing from
		// an earlier click carries over.
		final Intent intent = new Intent(this, SummaryViewer.class);
		
		placesButton = findViewById(R.id.places_button);
		placesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickSound.start();
				intent.putExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, 1);
				intent.putExtra(SummaryViewer.EXTRA_IS_RANDOM, false);
				startActivity(intent);
				
				// If loading has not finished, the ad is skipped and the click only opens the
				// summary.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
		
		peopleButton = findViewById(R.id.people_button);
		peopleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickSound.start();
				intent.putExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, 2);
				intent.putExtra(SummaryViewer.EXTRA_IS_RANDOM, false);
				startActivity(intent);
				
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
		
		eventsButton = findViewById(R.id.events_button);
		eventsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickSound.start();
				intent.putExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, 3);
				intent.putExtra(SummaryViewer.EXTRA_IS_RANDOM, false);
				startActivity(intent);
				
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
		
		thingsButton = findViewById(R.id.things_button);
		thingsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickSound.start();
				intent.putExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, 4);
				intent.putExtra(SummaryViewer.EXTRA_IS_RANDOM, false);
				startActivity(intent);
				
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
		
		randomButton = findViewById(R.id.random_button);
		randomButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickSound.start();
				//gives a random int that represents one of the other buttons, which is then assigned the
				//value of extra_type_of_article
				randomizer = random.nextInt(4) + 1;
				// nextInt(4) yields 0 to 3, so a draw of 2 becomes 3, the same value the events
				// button sends.
				intent.putExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, randomizer);
				intent.putExtra(SummaryViewer.EXTRA_IS_RANDOM, true);
				startActivity(intent);
				
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		// onResume also runs right after onCreate and on every return to this screen, so a fresh
		// request is made each time.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mInterstitialAd.loadAd(adRequest);
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Frees the player from onCreate; no handler may start it after this.
		clickSound.release();
		super.onDestroy();
	}


}
