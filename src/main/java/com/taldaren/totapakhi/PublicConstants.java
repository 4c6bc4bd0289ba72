/*
 * Shared constants: the ad unit id and the remove-ad purchase key.
 */
package com.taldaren.totapakhi;

public class PublicConstants {
    public static final String adUnitId = "YOUR_AD_UNIT_ID";
    public static final String keyRemoveAdPurchased = "key.remove.ad.purchased";
}
