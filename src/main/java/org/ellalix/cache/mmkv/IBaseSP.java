/*
 * Combines SharedPreferences reading and Editor writing into one package-private interface type.
 */
package org.ellalix.cache.mmkv;

import android.content.SharedPreferences;

interface IBaseSP extends SharedPreferences, SharedPreferences.Editor {

}
