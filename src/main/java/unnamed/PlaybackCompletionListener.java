/*
 * Completion listener tied to one MediaPlayer that passes the end of playback on to its
 * AudioPlayback owner.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayback owner;

    public final MediaPlayer player;

    public PlaybackCompletionListener(AudioPlayback owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only the player the owner still holds as current reports completion, so a replaced
        // player that finishes later is ignored.
        if (this.owner.currentPlayer == this.player) {
            this.owner.onPlaybackComplete();
        }
    }
}
