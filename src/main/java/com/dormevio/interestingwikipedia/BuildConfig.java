package com.dormevio.interestingwikipedia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
