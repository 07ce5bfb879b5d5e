/*
 * Starts ChatActivity from a bare intent under Robolectric and checks that its web view loaded the
 * chat address with JavaScript enabled.
 */
package com.beltatro.android_m.vp.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.beltatro.android_m.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ChatActivity, which nothing opens now, opens from its intent with the chat page. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

  @Test
  public void opensTheChatPage() {
    // setup() runs create, start and resume, so the page load has been requested before the view
    // is looked up.
    ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)).setup().get();
    WebView web = activity.findViewById(R.id.wv_base_web);
    // Only the prefix up to accessId= is checked.
    assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://webchat.7moor.com/wapchat.html?accessId="));
    assertTrue(web.getSettings().getJavaScriptEnabled());
  }
}
