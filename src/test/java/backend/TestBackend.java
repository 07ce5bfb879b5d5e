package backend;

import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import butterknife.internal.DebouncingOnClickListener;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import android.os.Looper;
import org.robolectric.util.ReflectionHelpers;

/**
 * For every test that goes through the network: starts the backend stand-in once on a free port,
 * points the app at it with the system property api.host, and puts its state back to the seed.
 * Call it before the application builds its first request, e.g. in a @Before method; the returned
 * server's state tells what the app did (SMS codes sent, tokens handed out, carts).
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("api.host", "http://127.0.0.1:" + server.getPort());
        }
        server.reset();
        // Statics that outlive a test in the one sandbox: a click's debounce flag and the file
        // provider's folders of an earlier test's application.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The session store of an earlier test's application, its user and its screens.
        UserSession.prefs = AppLike.getAppComponent().getPreferences();
        UserSession.currentUser = null;
        ActivityNavigator.activityStack = null;
        return server;
    }

    /**
     * Logs the member in on both sides, as a finished login leaves them: the backend's session
     * and the app's stored user with its login flag.
     */
    public static UserEntity logIn(String memberSid) {
        server.state.session = memberSid;
        UserEntity user = new Gson().fromJson(server.state.member(memberSid), UserEntity.class);
        UserSession.setCurrentUser(user);
        UserSession.setLoginState("1");
        return user;
    }

    /**
     * Gives the member an unused coupon of that kind, as claiming it in the coupon centre does,
     * and answers its couponSn.
     */
    public static String hold(String memberSid, String couponSid) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponSn", server.state.newSid("CS"));
        coupon.addProperty("memberSid", memberSid);
        coupon.addProperty("couponSid", couponSid);
        coupon.addProperty("status", "drew");
        server.state.list("memberCoupons").add(coupon);
        return coupon.get("couponSn").getAsString();
    }

    /**
     * Lets the requests on the io threads answer and the main looper run what they posted, until
     * the condition holds or about five seconds have passed.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Like waitFor, but moves the main looper's clock on as it waits, and half a second more once
     * the condition holds (or about a second has passed), so delayed posts run too.
     */
    public static void settle(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The texts of the view and of the text views under it, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
