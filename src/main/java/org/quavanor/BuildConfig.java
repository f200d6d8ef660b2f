package org.quavanor;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
