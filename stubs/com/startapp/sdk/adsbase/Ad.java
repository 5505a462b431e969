// Stand-in of the StartApp ad service (see README).
package com.startapp.sdk.adsbase;

public class Ad {
}
