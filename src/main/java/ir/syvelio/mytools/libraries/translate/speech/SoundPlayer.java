package ir.syvelio.mytools.libraries.translate.speech;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays short sounds from raw resources.
 */
public final class SoundPlayer {
    private final Context context;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    /** Starts the sound; returns its length in milliseconds, or 0 when it cannot be played. */
    public int play(int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        // create gives null when the resource cannot be prepared, and then 0 tells the caller not
        // to wait.
        if (player == null) {
            return 0;
        }
        // The player releases itself once the sound ends, so the caller keeps no reference to
        // free.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return player.getDuration();
    }
}
