// Stand-in for Firebase Analytics: events go to Logcat.
package com.google.firebase.analytics;

import android.content.Context;

import m4.m2_2;

public final class FirebaseAnalytics {
  private static final FirebaseAnalytics instance = new FirebaseAnalytics();
  public final m2_2 a = new m2_2();

  public static FirebaseAnalytics getInstance(Context context) {
    return instance;
  }
}
