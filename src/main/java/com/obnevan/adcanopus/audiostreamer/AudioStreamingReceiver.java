package com.obnevan.adcanopus.audiostreamer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

/**
 * Routes hardware media buttons and the player's own action broadcasts to the shared AudioPlayer.
 */
public class AudioStreamingReceiver extends BroadcastReceiver {
    private AudioPlayer player;

    @Override
    public void onReceive(Context context, Intent intent) {
        player = AudioPlayer.getInstance(context);

        // Every broadcast is ignored while there is no player instance.
        if (player == null) {
            return;
        }

        if (intent.getAction().equals(
                Intent.ACTION_MEDIA_BUTTON)) {
            if (intent.getExtras() == null) {
                return;
            }
            KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

            if (keyEvent == null) {
                return;
            }

            // Each button press delivers both down and up events. Acting only on down keeps
            // play/pause from toggling twice.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }

            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Headset hook and play/pause toggle on the current state. Resuming replays
                    // the player's current audio.
                    if (AudioPlayer.isPlaying()) {
                        player.pause();
                    } else {
                        player.playAudio(player.currentAudio);
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    player.playAudio(player.currentAudio);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    player.pause();
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    player.playNext();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    player.playPrevious();
                    break;
            }
        } else {
            player = AudioPlayer.getInstance(context);

            if (intent.getAction().equals("com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.play")) {
                player.playAudio(player.currentAudio);
            } else if (intent.getAction().equals(
                    "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.pause")
                    || intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                player.pause();
            } else if (intent.getAction().equals(
                    "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.next")) {
                player.playNext();
            } else if (intent.getAction().equals(
                    "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.close")) {
                player.stop();

                // The service is shut down and notification 5 cancelled only when the service's
                // notification manager is set. Any exception is ignored once playback has stopped.
                try {
                    if (AudioStreamingService.notificationManager != null) {
                        AudioStreamingService.instance.shutdown(true);
                        AudioStreamingService.notificationManager.cancel(5);
                    }
                } catch (Exception e) {

                }

            } else if(intent.getAction().equals("com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.previous")){
                player.playPrevious();
            }
        }
    }
}
