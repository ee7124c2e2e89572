/*
 * Robolectric tests that the launch intent resolves to MainActivity, that its created screen holds
 * qk_img_loading, that package version info matches BuildConfig, and that every R constant maps
 * back to its type and name.
 */
package com.britelin.quick857ef;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void start() throws Exception {
    var manager = RuntimeEnvironment.getApplication().getPackageManager();
    var intent = manager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs the activity through create, start and resume, so onCreate has already inflated
    // the layout.
    assertNotNull(Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.qk_img_loading));
    var info = manager.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void resourcesMatchR() throws Exception {
    var resources = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(field.getInt(null)));
        // Resource entry names may contain dots, which R field names cannot, so dots become
        // underscores before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)).replace('.', '_'));
      }
  }
}
