package cast

import adplayer.NativePlayerView
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/** Stand-in for the video player SDK's cast session listener; cast is not rebuilt, so no session starts. */
class CastSessionListener(private val view: NativePlayerView) : SessionManagerListener<CastSession>
