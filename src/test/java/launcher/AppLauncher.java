package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.TestBackend;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host: the launcher activity of the manifest, with api.host pointing at the
 * backend stand-in (the one given with -Dapi.host, else one started here). It agrees to the
 * privacy dialog and pages through the guide as a user would, follows each started screen to the
 * main screen and prints every screen it passes with its visible texts.
 * Run: mvn -B test -Dtest=AppLauncher [-Dapi.host=http://127.0.0.1:8090]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    if (System.getProperty("api.host") == null) {
      TestBackend.start();
    }
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    // The launcher entry is an alias (the icon switcher turns one on): the screen is its target.
    intent.setClassName(pkg, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity);
    for (int hop = 0; intent != null && hop < 6; hop++) {
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
      Activity activity = controller.get();
      settle(activity);
      print(activity);
      click(activity.getWindow().getDecorView(), "btn_agree");
      if (activity instanceof FragmentActivity) {
        for (android.support.v4.app.Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
          if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
            click(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "btn_agree");
          }
        }
      }
      lastPage(activity.getWindow().getDecorView());
      settle(activity);
      intent = shadowOf(activity).getNextStartedActivity();
      if (intent != null) {
        // The screen it leaves is finished and destroyed, as the system does: one left alive runs on
        // (the guide's banner comes round and starts the main screen again).
        activity.finish();
        controller.pause().stop().destroy();
      }
    }
  }

  /** Lets the requests on the io threads answer and the timers (advert countdown, guide delay) run. */
  private static void settle(Activity activity) throws InterruptedException {
    for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
  }

  private static void print(Activity activity) {
    System.out.println("== " + activity.getClass().getName());
    StringBuilder texts = new StringBuilder();
    collect(activity.getWindow().getDecorView(), texts);
    System.out.println(texts);
  }

  private static void collect(View view, StringBuilder texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append("  ").append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  private static void click(View root, String idName) {
    int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
    View view = root.findViewById(id);
    if (view != null && view.isShown()) {
      view.performClick();
    }
  }

  /** Turns the guide's banner to its last page. */
  private static void lastPage(View view) {
    if (view instanceof BGABanner) {
      ((BGABanner) view).setCurrentItem(((BGABanner) view).getItemCount() - 1);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        lastPage(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
