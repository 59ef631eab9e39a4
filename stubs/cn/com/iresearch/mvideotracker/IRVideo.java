// Stand-in for the iResearch SDK, which no registry serves.
package cn.com.iresearch.mvideotracker;

import android.content.Context;
import java.util.UUID;

public class IRVideo {
	static String uaid;
	private static final String UID = UUID.randomUUID().toString();
	public IRVideo(Context context) {}
	public static String getUaid() { return System.getProperty("ir.uaid"); }
	public void init(String id) { uaid = id; }
	public String getUid() { return UID; }
}
