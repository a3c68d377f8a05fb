/*
 * Saves and reads an integer user group per placement id in a preference store named by cacheName.
 */
package ads.cache;

import app.device.info.util.PrefStore;

import android.text.TextUtils;

public class UserGroupCache {

  public static UserGroupCache instance;
  public String cacheName = "JAYrUserGroupCache";

  public static UserGroupCache getInstance() {
    if (instance == null) {
      instance = new UserGroupCache();
    }
    return instance;
  }

  public void saveGroup(String placementId, Integer group) {
    // Empty ids and null groups are ignored, so an earlier saved group stays in place.
    if (!TextUtils.isEmpty(placementId) && group != null) {
      PrefStore.getStore(cacheName).putInt(placementId, group);
    }
  }

  public Integer getGroup(String placementId) {
    return PrefStore.getStore(cacheName).getInteger(placementId);
  }

}
