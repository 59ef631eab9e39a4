// Stand-in for the iResearch SDK, which no registry serves.
package cn.com.iresearch.mvideotracker;

public class VideoPlayInfo {
	String videoID, uid, customVal, action;
	long videoLength, playTime;
	public void setVideoID(String v) { videoID = v; }
	public void setUid(String v) { uid = v; }
	public void setCustomVal(String v) { customVal = v; }
	public void setAction(String v) { action = v; }
	public void setVideoLength(long v) { videoLength = v; }
	public void setPlayTime(long v) { playTime = v; }
}
