/*
 * A FileProvider with no behaviour of its own; the distinct subclass lets it be declared as a
 * separate provider.
 */
package com.beltatro.android_m.core;

import android.support.v4.content.FileProvider;

public class ShopinFileProvider extends FileProvider {
}
