// Stand-in for the iResearch SDK, which no registry serves.
package cn.com.iresearch.mvideotracker;

import android.content.Context;
import android.net.Uri;
import java.net.HttpURLConnection;
import java.net.URL;

public class VVUtil {
	public static String getUrl(Context context, VideoPlayInfo i, String ac) {
		return System.getProperty("ir.server") + "?uaid=" + IRVideo.uaid + "&uid=" + i.uid + "&vid=" + Uri.encode(i.videoID)
				+ "&cv=" + i.customVal + "&action=" + i.action + "&ac=" + ac + "&vl=" + i.videoLength + "&pt=" + i.playTime;
	}
	public static int urlGet(Context context, String url) {
		try {
			return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
		} catch (Exception e) {
			return 0;
		}
	}
}
