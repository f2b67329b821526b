/*
 * Static helpers for CastTest: one fakes the phone's network through Robolectric shadows, the
 * others click list rows and labelled views as a user would. wifi always reports an active,
 * connected network and changes only its type, plus the Wi-Fi info the cast screens read. tapRow
 * scrolls and idles so the row's view holder exists before it is clicked. tapText searches the
 * view tree depth-first for an exact text match, then climbs to the nearest ancestor with a click
 * listener.
 */
package com.norteren.phone.browser.cast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.net.InetAddress;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the phone's Wi-Fi, and taps on rows and texts.
 */
final class CastFixtures {

    private CastFixtures() {
    }

    /** The phone on the Wi-Fi "Home" at 127.0.0.1, or on mobile data only. */
    static void wifi(boolean connected) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both cases are connected; only the type differs, so the code under test has to look at
        // the type to tell Wi-Fi from mobile data.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                connected ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID carries the surrounding quotes, as WifiManager reports it on Android.
        shadowOf(info).setSSID("\"Home\"");
        // This loopback address is the host CastTest expects in the DLNA media URI.
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    static void tapRow(RecyclerView list, int position) {
        // A row off screen has no view holder until laid out; without the scroll and idle,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.scrollToPosition(position);
        AppStart.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    static void tapText(View root, String text) {
        View view = find(root, text);
        // If no text matched, view is null and this throws; if no ancestor has a listener, the
        // climb leaves the view tree and the cast fails, ending the test with an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters whatever CharSequence type the TextView holds; the
        // first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
