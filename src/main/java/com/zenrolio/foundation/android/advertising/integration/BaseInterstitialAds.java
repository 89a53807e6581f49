/*
 * Manages interstitial waterfalls keyed by config id and gates their use on a remotely loaded
 * configuration. The constructor builds every waterfall, starts the remote load and installs two
 * lifecycle hooks. Until the configuration arrives, loadAds only records the requested locations
 * and context, and onLoadSuccessful replays them. The stopped flag, set by stop and cleared by the
 * next loadAds, makes showAd fail, isAdAvailable return false and the lifecycle callbacks do
 * nothing.
 */
package com.zenrolio.foundation.android.advertising.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.q;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.analytics.tracking.Tracker;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.activities.AdActivityRegistry;
import com.zenrolio.foundation.android.config.Configuration;
import com.zenrolio.foundation.android.config.ConfigurationSource;
import com.zenrolio.foundation.android.mediation.Mediator;
import com.zenrolio.foundation.android.remoteconfig.tagmanager.TagManagerRemoteConfig;
import com.zenrolio.foundation.general.logging.Logger;
import com.zenrolio.foundation.general.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/// <summary>
/// Interstitial ads backed by one <see cref="InterstitialWaterfall"/> per configuration. Waterfalls are loaded
/// once the remote ad configuration is available and are paused and resumed with the application lifecycle.
/// </summary>
public class BaseInterstitialAds implements InterstitialAds {
	/**
	 * Context saved by loadAds while the configuration is missing; set to null again after the
	 * pending loads are replayed.
	 */
	private Context appContext;
	/**
	 * Locations requested before the configuration arrived, in request order, with duplicates
	 * kept.
	 */
	private List<InterstitialConfig> pendingLocations;
	private final Tracker tracker;
	/**
	 * Null until the first successful remote load; each later success replaces it.
	 */
	private Configuration adConfig;
	private boolean stopped;
	
	/**
	 * Filled only in the constructor, so any id not added there makes ensureWaterfallExists throw.
	 */
	private Map<String, InterstitialWaterfall> waterfalls;

	protected BaseInterstitialAds(Context applicationContext, 
			IUserTargetingInformation userTargetingInfo,
			Tracker tracker, 
			String tagManagerId, 
			int tagManagerContainer, 
			InterstitialConfig... configs) {
		// Delegates with logging disabled and a logger named after this class.
		this(applicationContext, userTargetingInfo, tracker, 
				tagManagerId, tagManagerContainer, false, LoggerFactory.getLogger("BaseInterstitialAds"), configs);
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="BaseInterstitialAds"/> class.
	/// </summary>
	/// <param name="tagManagerId">The tag manager id.</param>
	/// <param name="tagManagerContainer">The tag manager container.</param>
	protected BaseInterstitialAds(Context applicationContext, 
			IUserTargetingInformation userTargetingInfo,
			Tracker tracker, 
			String tagManagerId, 
			int tagManagerContainer,
			boolean enableLogging, 
			Logger logger,
			InterstitialConfig... configs) {
		this.tracker = tracker;

		// A call with no configs fails at once, since no waterfall could ever be shown.
		if (configs.length == 0) {
			throw new RuntimeException("No interstitial configurations were provided!");
		}
		
		this.waterfalls = new HashMap<String, InterstitialWaterfall>();
		// A single Mediator instance is shared by every waterfall built here.
		Mediator mediator = new Mediator();
		for(InterstitialConfig interstitialConfig : configs) {
			// A repeated id overwrites the earlier waterfall in the map, so the last config with
			// that id wins.
			this.waterfalls.put(interstitialConfig.getId(),  new InterstitialWaterfall(interstitialConfig, mediator, userTargetingInfo, enableLogging, logger));
		}

		// Must be created before loadRemoteConfig, because the listener installed there reads
		// pendingLocations when a configuration arrives.
		pendingLocations = new ArrayList<InterstitialConfig>();
		
		loadRemoteConfig(applicationContext, tagManagerId, tagManagerContainer);

		registerLifecycleWatchers();
		
		registerActivityFinisher();
	}
	
	private void registerActivityFinisher() {
		ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks(new  Application.ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity activity) {
			}
			
			@Override
			public void onActivityStarted(Activity activity) {
			}
			
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
			
			@Override
			public void onActivityResumed(Activity activity) {
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
				// Matching is by prefix on the fully qualified class name: a key of x.ads matches
				// x.ads.FullActivity, and the first matching key ends the loop.
				String activityName = activity.getClass().getName();
				for(Map.Entry killAfter : AdActivityRegistry.getKillAfter().entrySet()) {
					if (activityName.startsWith((String) killAfter.getKey())) {
						// Skipping activities that are already finishing avoids a second finish
						// call.
						if (!activity.isFinishing()) {
							activity.finish();
						}
						break;
					}
				}
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
			}
			
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}
		});
	}

	private void registerLifecycleWatchers() {
		// Only callbacks c and a act: c pauses and a resumes all waterfalls, and both are ignored
		// while stopped, so stop keeps the waterfalls paused.
		ApplicationDelegateBase.getInstance().getAppLifecycle().a(new d_2() {
			
			@Override
			public void c(q owner) {
				if (stopped) {
					return;
				}

				pauseWaterfalls();
			}
			
			@Override
			public void b(q owner) {
			}
			
			@Override
			public void a(q owner) {
				if (stopped) {
					return;
				}

				resumeWaterfalls();
			}
			
			@Override
			public void f(q owner) {
				
			}
			
			@Override
			public void e(q owner) {
				
			}
			
			@Override
			public void d(q owner) {
			}
		});
	}

	private void pauseWaterfalls() {
		for(Map.Entry<String, InterstitialWaterfall> waterfall : waterfalls.entrySet()) {
			waterfall.getValue().pause();
		}
	}

	private void resumeWaterfalls() {
		for(Map.Entry<String, InterstitialWaterfall> waterfall : waterfalls.entrySet()) {
			waterfall.getValue().resume();
		}
	}

	public void showAd(InterstitialConfig id, OnAdShowListener adHandler) {
		if (stopped) {
			adHandler.onError("Interstitial ads is stopped.", AdInfo.EmptyInfo);
			return;
		}

		// Both checks come before the waterfall lookup, so an unknown id only throws once
		// configuration exists and reports the id as enabled.
		if (adConfig == null || !id.isEnabled(adConfig)) {
			adHandler.onError(
					adConfig == null
						? "Not initialized yet"
						: "AdConfiguration is disabled ", 
					AdInfo.EmptyInfo);
			return;
		}
		
		ensureWaterfallExists(id.getId());
		
		waterfalls.get(id.getId()).showAd(adHandler);
	}

	public boolean isAdAvailable(InterstitialConfig id) {
		if (stopped) {
			return false;
		}
		
		// Unlike showAd, this does not require adConfig, so it can be called before configuration
		// loads; an unknown id still throws.
		ensureWaterfallExists(id.getId());

		return waterfalls.get(id.getId()).isAdAvailable();
	}

	public void loadAds(Context applicationContext, InterstitialConfig... adLocations) {
		// A call after stop only clears the flag and resumes every waterfall; adLocations are not
		// loaded on this path.
		if (stopped) {
			stopped = false;
			resumeWaterfalls();
			return;
		}
		
		// Check if config is loaded.
		if (adConfig == null) {
			appContext = applicationContext;
			// Each early call appends, so locations build up until configuration arrives, while
			// only the latest context is kept.
			pendingLocations.addAll(Arrays.asList(adLocations));
			
			return;
		}
		
		for(InterstitialConfig id : adLocations) {
			ensureWaterfallExists(id.getId());

			loadWaterfall(applicationContext, waterfalls.get(id.getId()), id);
		}
	}
	
	public void stop() {
		stopped = true;
		pauseWaterfalls();
	}

	private void loadWaterfall(Context applicationContext, InterstitialWaterfall interstitialWaterfall, InterstitialConfig id) {
		// The three timings are read again on every load; a fractional value such as 12.9 becomes
		// 12 under the int cast.
		int interstitialRetryDelaySeconds = (int) adConfig.getNumber("interstitialRetryDelaySeconds");
		int interstitialTimeoutSeconds = (int) adConfig.getNumber("interstitialTimeoutSeconds");
		int interstitialExpireSeconds = (int) adConfig.getNumber("interstitialExpireSeconds");
		
		// A disabled location is left unloaded without any error.
		if(id.isEnabled(adConfig)) {
			interstitialWaterfall.load(applicationContext, interstitialRetryDelaySeconds, interstitialTimeoutSeconds, interstitialExpireSeconds);
		}
	}

	private void ensureWaterfallExists(String id) {
		if (waterfalls.get(id) == null) {
			throw new RuntimeException("Unknown waterfall id!");
		}
	}
	
	private void loadRemoteConfig(Context applicationContext, String tagManagerId, int tagManagerContainer) {
		final TagManagerRemoteConfig configRepository =
				new TagManagerRemoteConfig(applicationContext.getApplicationContext(), tracker, tagManagerId, tagManagerContainer);

		configRepository.load(
				new ConfigurationSource.Listener() {
					
					@Override
					public void onLoadSuccessful(Configuration result) {
						adConfig = result;
						
						// Replay needs both saved locations and a context; afterwards appContext
						// is set to null while pendingLocations keeps its entries.
						if (pendingLocations.size() > 0 && appContext != null) {
							loadAds(appContext, pendingLocations.toArray(new InterstitialConfig[pendingLocations.size()]));
							appContext = null;
						}
					}

					@Override
					public boolean wantUpdates() {
						return true;
					}
				});
	}
}
