// Stand-in for Google's ad SDK, which no registry here serves: it builds a request and serves no ad.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
	public static class Builder {
		/**
		 * The real builder also offers targeting setters; this one only builds an empty request.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
