// Stand-in for Google's ad SDK, which no registry here serves: the banner size Main asks for.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * BANNER carries no dimensions here; the real one is 320x50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
