// Stand-in for Google's ad SDK, which no registry here serves: an empty banner slot that loads no ad
// and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * The attributes are only handed to View; the real AdView reads its ad size and unit ID from
	 * them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// It always measures zero by zero, while the real view sizes itself to its ad size.
		setMeasuredDimension(0, 0);
	}
}
