/*
 * Reads a device's Wi-Fi MAC address for use as an identifier. It tries several sources in order
 * and moves to the next whenever one yields null or empty. A separate helper turns the Android
 * ID's hash into a UUID string.
 */
package app.login.di;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import app.shop.ui.FileUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceIdUtil {

    // 依次通过 WifiInfo、shell 命令和网络接口获取 MAC 地址
    public static String getDeviceId(Context context) {
        String wlanMacFromShell = "";
        String wifimac = getWifiMacAddress(context);
        // Only a null or empty Wi-Fi result leads to the shell read; any other value is returned
        // at once.
        if (wifimac == null || wifimac.isEmpty()) {
            wlanMacFromShell = getWlanMacFromShell();
        } else {
            return wifimac;
        }
        // The interface lookup can also return null, so callers get null when every source fails.
        if (wlanMacFromShell == null || wlanMacFromShell.isEmpty()) {
            wlanMacFromShell = getWlanMacFromInterface();
        }
        return wlanMacFromShell;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Activity context) {
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return new UUID(id.hashCode(), ((long) "".hashCode() << 32) | "".hashCode()).toString();
    }


    /**
     * Returns the trimmed MAC, or null when there is no connection info, no address, or the
     * placeholder address checked below.
     */
    public static String getWifiMacAddress(Context context) {
        // wifi mac地址
        @SuppressLint("WifiManagerLeak") WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && info.getMacAddress() != null) {
            // 系统返回的固定虚假地址视为无效
            if ("02:00:00:00:00:00".equals(info.getMacAddress().trim())) {
                return null;
            }
            return info.getMacAddress().trim();
        }
        return null;
    }


    // shell 命令
    public static String getWlanMacFromShell() {
        String wlanMac = null;
        // exec runs cat directly, not through a shell, and splits the command on whitespace, so
        // the trailing space has no effect.
        String command = "cat /sys/class/net/wlan0/address ";
        Process process = null;
        LineNumberReader input = null;
        try {
            process = Runtime.getRuntime().exec(command);
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String temp = "";
            // Only the first line read is used; an empty file or a failed exec leaves wlanMac
            // null.
            while (temp != null && (temp = input.readLine()) != null) {
                if (temp != null) {
                    wlanMac = temp.trim();//去空格
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(input);
            if (process != null) {
                process.destroy();
            }
        }
        return wlanMac;
    }


    public static String getWlanMacFromInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                // Only the first interface named wlan0, compared without regard to case, is
                // examined; a null hardware address ends the search with null.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }

                StringBuilder macText = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon. For example, bytes
                    // 0x0A and 0xFF give "0A:FF:" before the trailing colon is removed.
                    macText.append(String.format("%02X:", b));
                }

                if (macText.length() > 0) {
                    macText.deleteCharAt(macText.length() - 1);
                }
                return macText.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    public static String getPlaceholderId(Activity activity) {
        return "";
    }


}
