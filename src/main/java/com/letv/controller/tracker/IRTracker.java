/*
 * Sends video playback events through the mvideotracker library: the constructor initializes an
 * IRVideo with the library's uaid, newVideoPlayInfo builds a play record, and sendVideoTracker
 * updates and reports it on a new thread. Call setVideoUnique before newVideoPlayInfo, and
 * newVideoPlayInfo before any send, or nothing is sent.
 */
package com.letv.controller.tracker;

import android.content.Context;
import android.util.Log;

import cn.com.iresearch.mvideotracker.IRVideo;
import cn.com.iresearch.mvideotracker.VVUtil;
import cn.com.iresearch.mvideotracker.VideoPlayInfo;

public class IRTracker {
	
	private static final String TAG = "IRTracker";
	
	public static final String INIT = "init";
	public static final String PLAY = "play";
	public static final String PAUSE = "pause";
	public static final String END = "end";
	
	private final Context mContext;
	private final String mUaid;
	private String mVideoUnique;
	private VideoPlayInfo mVideoPlayInfo;
	private IRVideo irVideo;
	
	public IRTracker(Context context) {
		mContext = context;
		mUaid = IRVideo.getUaid();
		
		irVideo = new IRVideo(mContext);
		irVideo.init(mUaid);
	}
	
	public void setVideoUnique(String vu) {
		mVideoUnique = vu;
	}
	
	/**
	 * Replaces any earlier record, so later sends report this one; the action starts as INIT.
	 */
	public VideoPlayInfo newVideoPlayInfo() {
		mVideoPlayInfo = new VideoPlayInfo();
		mVideoPlayInfo.setVideoID(mVideoUnique); 
		mVideoPlayInfo.setUid(irVideo.getUid());
		mVideoPlayInfo.setCustomVal("letv");//自定义字段
		mVideoPlayInfo.setAction(INIT);
		return mVideoPlayInfo;
	}
	
	/**
	 * With no record it only logs and returns; exceptions while building the URL are logged, not
	 * thrown, and action must be non-null.
	 */
	public void sendVideoTracker(final String action, long videoLength, long playTime) {
		if(mVideoPlayInfo == null) {
			Log.d(TAG, "VideoPlayInfo is null");
			return;
		}
		try {
			mVideoPlayInfo.setAction(action);
			mVideoPlayInfo.setVideoLength(videoLength); 
			mVideoPlayInfo.setPlayTime(playTime);
			
			// PLAY and every action except END, such as PAUSE, use "A-0-0"; only END uses "B-0-0".
			String ac = "A-0-0";
			if(action.equals(PLAY)) {
				ac = "A-0-0";
			}else if(action.equals(END)) {
				ac = "B-0-0";
			}
			
			final String urlString = VVUtil.getUrl(mContext, mVideoPlayInfo, ac);
			// The request runs off the calling thread; status 0 is logged as failure and any other
			// value as success.
			new Thread() {
				@Override
				public void run() {
					Log.d(TAG, "videoTracker request url:" + urlString);
					int status = VVUtil.urlGet(mContext, urlString);
					if(status == 0){
						Log.d(TAG, "sendVideoTracker action:" + action + ",Fail");
					}else{
						Log.d(TAG, "sendVideoTracker action:" + action + ",Success");
					}
				}
			}.start();
		} catch (Exception e) {
			Log.e(TAG, "sendVideoTracker Exception", e);
		}
	}
}
