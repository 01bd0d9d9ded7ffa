// Stand-in for Google's ad SDK, which no registry here serves: an empty banner slot that loads no ad
// and makes no network call.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {
	public PublisherAdView(Context context) {
		super(context);
	}

	/**
	 * The ID is ignored; the real view keeps it and throws if it is set a second time.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The sizes are ignored, and an empty list is accepted here, which the real view rejects.
	 */
	public void setAdSizes(AdSize... adSizes) {
	}

	public void loadAd(PublisherAdRequest request) {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Zero by zero always, so the banner row takes no height in the list.
		setMeasuredDimension(0, 0);
	}
}
