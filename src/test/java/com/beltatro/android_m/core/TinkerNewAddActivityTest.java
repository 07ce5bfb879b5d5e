/*
 * Checks that TinkerNewAddActivity shows the view of a page object handed in the intent under the
 * key NewActivity and passes each lifecycle step on to it. It also checks that the activity starts
 * with no page when the intent carries no extras. The page is a Parcelable stub that writes
 * nothing to its parcel and adds each call it gets to the static calls list. The assert then reads
 * the order in which the activity passed the steps on.
 */
package com.beltatro.android_m.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TinkerNewAddActivityTest {

  /**
   * Static, so the test can read the calls without holding the page instance the activity ends up
   * with; the other test hands in no page and adds nothing.
   */
  static final List<String> calls = new ArrayList<>();

  /** A page handed in by a plug-in, as ActivityNavigator.openTinkerActivity passes it. */
  public static class Page implements TinkerNewActivityLifeCycle {
    @Override public View getLayoutView(Activity activity) {
      TextView text = new TextView(activity);
      text.setText("plug-in page");
      return text;
    }
    @Override public void onCreate(Bundle savedInstanceState, Activity activity) { calls.add("create"); }
    @Override public void onStart(Activity activity) { calls.add("start"); }
    @Override public void onResume(Activity activity) { calls.add("resume"); }
    @Override public void onPause(Activity activity) { calls.add("pause"); }
    @Override public void onStop(Activity activity) { calls.add("stop"); }
    @Override public void onDestroy(Activity activity) { calls.add("destroy"); }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { }
  }

  @Test
  public void showsTheHandedPageAndForwardsItsLifecycle() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TinkerNewAddActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("NewActivity", new Page());
    intent.putExtras(bundle);
    ActivityController<TinkerNewAddActivity> controller = Robolectric.buildActivity(TinkerNewAddActivity.class, intent).setup();
    // The page's view sits as the first child of the activity's content root.
    View content = ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("plug-in page", ((TextView) content).getText().toString());
    controller.pause().stop().destroy();
    // The expected string is List.toString of the six calls in lifecycle order, create through
    // destroy.
    assertEquals("[create, start, resume, pause, stop, destroy]", calls.toString());
  }

  @Test
  public void startsWithoutExtras() {
    ActivityController<TinkerNewAddActivity> controller = Robolectric.buildActivity(TinkerNewAddActivity.class).setup();
    // Without extras the page field stays null, and the lifecycle steps below must still run
    // without it.
    assertEquals(null, controller.get().activityLifeCycle);
    controller.pause().stop().destroy();
  }
}
