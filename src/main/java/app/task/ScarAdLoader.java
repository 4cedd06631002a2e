/*
 * Loads interstitial, banner and rewarded ads in one of two ways chosen by mode: mode 0 builds
 * signal-based ads from a SignalsStorage, and any other mode builds query-based ads from QueryInfo
 * looked up by ad unit id. Each load method constructs the ad, wires a listener around the
 * caller's handler and the ad, and hands the actual load to TaskDispatcher, so it returns before
 * the ad has loaded. Full-screen ads go through AdLoadTask and banners through BackgroundTask.
 */
package app.task;

import signalads.SignalFullscreenAd;
import signalads.SignalInterstitialListener;
import signalads.SignalRewardedListener;
import signalads.SignalBannerAd;
import signalads.SignalBannerListener;

import core.ScarAdapterBase;

import admeta.AdMetadata;
import signals.SignalsStorage;
import threading.TaskDispatcher;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.concurrent.ConcurrentHashMap;

import queryads.QueryFullscreenAd;
import queryads.QueryInterstitialListener;
import queryads.QueryRewardedListener;
import queryads.QueryBannerAd;
import queryads.QueryBannerListener;

public final class ScarAdLoader extends ScarAdapterBase {
	/**
	 * Fixed per instance; 0 selects the signal-based path and every other value selects the
	 * query-based path.
	 */
	public final int mode;
	/**
	 * Must hold a SignalsStorage for mode 0; in other modes each load dereferences it, so it must
	 * be set before the first load call.
	 */
	public Object source;
	public ScarAdLoader(com.unity3d.scar.adapter.common.c errorHandler, int mode) {
		super();
		this.mode = mode;
		// Each loader starts with a fresh, empty map stored on the base class.
		loadedAds = new ConcurrentHashMap();
		this.adsErrorHandler = errorHandler;
	}

	@Override
	public final void loadInterstitialAd(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler) {
		switch(this.mode) {
			case 0:
				SignalFullscreenAd signalAd = new SignalFullscreenAd(context, metadata, (SignalsStorage) this.source, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler, 0);
				signalAd.listener = new SignalInterstitialListener(handler, signalAd);
				TaskDispatcher.dispatch(new AdLoadTask(this, signalAd, metadata, 0));
				break;
			default:
				// If the ad unit id is missing from the map, get returns null and that null
				// QueryInfo is passed to the ad unchanged.
				final String adUnitId = metadata.adUnitId;
				org.chromium.net.b_2 queryInfoSource = (org.chromium.net.b_2) this.source;
				QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) queryInfoSource.b).get(adUnitId);
				QueryFullscreenAd queryAd = new QueryFullscreenAd(context, metadata, queryInfo, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler, 0);
				queryAd.listener = new QueryInterstitialListener(handler, queryAd);
				TaskDispatcher.dispatch(new AdLoadTask(this, queryAd, metadata, 16));
		}
	}

	@Override
	public final void loadBannerAd(final Context context, final RelativeLayout container, final AdMetadata metadata, final int width, final int height, final ScarBannerAdHandler handler) {
		switch(this.mode) {
			case 0:
				SignalBannerAd signalBannerAd = new SignalBannerAd(context, metadata, (SignalsStorage) this.source, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler);
				// The container, size, AdView and listener are all set before dispatch so the
				// banner load task sees them; the AdView is created on the calling thread with the
				// given context.
				signalBannerAd.container = container;
				signalBannerAd.width = width;
				signalBannerAd.height = height;
				signalBannerAd.adView = new AdView(context);
				signalBannerAd.listener = new SignalBannerListener(handler, signalBannerAd);
				// Kind 0 makes BackgroundTask call loadAd on this signal-based banner.
				TaskDispatcher.dispatch(new BackgroundTask(signalBannerAd, 0));
				break;
			default:
				String adUnitId = metadata.adUnitId;
				org.chromium.net.b_2 queryInfoSource = (org.chromium.net.b_2) this.source;
				QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) queryInfoSource.b).get(adUnitId);
				QueryBannerAd queryBannerAd = new QueryBannerAd(context, metadata, queryInfo, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler);
				queryBannerAd.container = container;
				queryBannerAd.width = width;
				queryBannerAd.height = height;
				queryBannerAd.adView = new AdView(context);
				queryBannerAd.listener = new QueryBannerListener(handler, queryBannerAd);
				// Kind 17 is not a named case in BackgroundTask, so it takes the default branch,
				// which loads this query-based banner.
				TaskDispatcher.dispatch(new BackgroundTask(queryBannerAd, 17));
				break;
		}
	}

	@Override
	public final void loadRewardedAd(final Context context, final AdMetadata metadata, final ScarRewardedAdHandler handler) {
		switch(this.mode) {
			case 0:
				// Built like the interstitial except for the final argument 1 and a rewarded
				// listener, and AdLoadTask gets kind 1 instead of 0.
				SignalFullscreenAd signalAd = new SignalFullscreenAd(context, metadata, (SignalsStorage)this.source, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler, 1);
				signalAd.listener = new SignalRewardedListener(handler, signalAd);
				TaskDispatcher.dispatch(new AdLoadTask(this, signalAd, metadata, 1));
				break;
			default:
				String adUnitId = metadata.adUnitId;
				org.chromium.net.b_2 queryInfoSource = (org.chromium.net.b_2) this.source;
				QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) queryInfoSource.b).get(adUnitId);
				QueryFullscreenAd queryAd = new QueryFullscreenAd(context, metadata, queryInfo, (com.unity3d.scar.adapter.common.c) this.adsErrorHandler, 1);
				queryAd.listener = new QueryRewardedListener(handler, queryAd);
				TaskDispatcher.dispatch(new AdLoadTask(this, queryAd, metadata, 17));
		}
	}
}
